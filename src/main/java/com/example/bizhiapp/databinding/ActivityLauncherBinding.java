/*
 * Holds the launcher screen's root and looks up its masker view and container frame once, when
 * bind is called.
 */
package com.example.bizhiapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import sheng.honmhb.gyxxkkc.R;

/**
 * Written by hand in place of data binding's generated class for activity_launcher.
 */
public final class ActivityLauncherBinding {
    public final View root;
    public final View masker;
    public final FrameLayout container;

    private ActivityLauncherBinding(View root) {
        this.root = root;
        // A layout without these ids leaves the fields null; binding itself does not fail.
        masker = root.findViewById(R.id.masker);
        container = root.findViewById(R.id.container);
    }

    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }
}
