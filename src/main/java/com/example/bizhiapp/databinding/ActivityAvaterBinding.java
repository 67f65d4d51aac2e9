/*
 * Wraps the inflated root of the avatar screen behind the usual bind(View) entry point, looking up
 * no child views.
 */
package com.example.bizhiapp.databinding;

import android.view.View;

/**
 * Written by hand in place of data binding's generated class for activity_show_avater; the screen looks
 * its views up by id.
 */
public final class ActivityAvaterBinding {
    public final View root;

    private ActivityAvaterBinding(View root) {
        this.root = root;
    }

    public static ActivityAvaterBinding bind(View root) {
        return new ActivityAvaterBinding(root);
    }
}
