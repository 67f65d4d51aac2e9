/*
 * Application class built on VTBApplication that holds the app's channel name and privacy page
 * address as constants.
 */
package com.example.bizhiapp.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /**
     * The channel passed to CoreManager and shown on the privacy page.
     */
    public static final String CHANNEL = "default";
    public static final String PRIVACY_URL = "https://assets.example/privacy.html";
}
