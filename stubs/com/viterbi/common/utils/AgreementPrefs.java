// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.utils;

import android.content.Context;

public class AgreementPrefs {
    private static final String NAME = "agreement";
    private static final String KEY = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
