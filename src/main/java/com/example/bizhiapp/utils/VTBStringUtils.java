/*
 * Reads a user-facing prompt from string resources, so callers get the text localized for the
 * device.
 */
package com.example.bizhiapp.utils;

import android.content.Context;

import sheng.honmhb.gyxxkkc.R;

public class VTBStringUtils {
    /**
     * The text shown when storage permission is refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permissions_prompt);
    }
}
