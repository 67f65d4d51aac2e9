// Stand-in for the maker's ad and operations SDK, which is not rebuilt: init and the splash finish at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    public interface InitListener {
        void onInitFinished();
    }

    public interface SplashListener {
        void onSplashFinished();
    }

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitListener listener) {
        listener.onInitFinished();
    }

    /**
     * No splash ad is shown into the container: the splash ends at once.
     */
    public void showSplash(Activity activity, ViewGroup container, SplashListener listener) {
        listener.onSplashFinished();
    }

    /**
     * Whether a splash shows: never, since the splash ends at once.
     */
    public boolean isShowing() {
        return false;
    }

    public void onMainCreated(Activity activity) {
    }
}
