/*
 * Wraps the inflated root of the image detail screen behind the usual bind(View) entry point,
 * looking up no children.
 */
package com.example.bizhiapp.databinding;

import android.view.View;

/**
 * Written by hand in place of data binding's generated class for activity_show_image; the screen looks
 * its views up by id.
 */
public final class ActivityShowImageBinding {
    public final View root;

    private ActivityShowImageBinding(View root) {
        this.root = root;
    }

    public static ActivityShowImageBinding bind(View root) {
        return new ActivityShowImageBinding(root);
    }
}
