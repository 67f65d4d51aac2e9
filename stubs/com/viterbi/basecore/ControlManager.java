// Stand-in for the maker's ad and operations SDK, which is not rebuilt: an action runs at once.
package com.viterbi.basecore;

import android.app.Activity;

public class ControlManager {
    public interface ActionCallback {
        void onAction();
    }

    private static final ControlManager INSTANCE = new ControlManager();

    public static ControlManager getInstance() {
        return INSTANCE;
    }

    public void runAction(Activity activity, ActionCallback callback) {
        callback.onAction();
    }
}
