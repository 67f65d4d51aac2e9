/*
 * Presenter for the launcher whose only step, proceed, tells its view to move on to the main
 * screen.
 */
package com.example.bizhiapp.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void proceed() {
        mView.toMain();
    }
}
