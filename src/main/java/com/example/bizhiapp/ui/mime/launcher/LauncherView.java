/*
 * View contract letting the launcher presenter move to the main screen.
 */
package com.example.bizhiapp.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

public interface LauncherView extends IBaseView {
    /**
     * 前往主页
     */
    void toMain();

}
