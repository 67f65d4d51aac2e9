/*
 * Presenter contract for the launcher; proceed continues startup.
 */
package com.example.bizhiapp.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {
    /**
     * 逻辑执行处
     */
    void proceed();
}
