/*
 * Presenter contract for the main screen; loadData starts the data load.
 */
package com.example.bizhiapp.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

public interface MainPresenter extends IBasePresenter {
    void loadData();
}
