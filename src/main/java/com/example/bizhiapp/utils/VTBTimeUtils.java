/*
 * Turns the current local time into a number whose order matches time order.
 */
package com.example.bizhiapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /**
     * The current date and time as a number such as 20260801093015 (yyyyMMddHHmmss), for file names.
     */
    public static long currentDateParserLong() {
        // Locale.US keeps the digits ASCII so parseLong succeeds; the fourteen digits fit well
        // within a long.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }
}
