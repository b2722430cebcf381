/*
 * Time helpers: one returns the current epoch milliseconds, the other a device-locale yyyy-MM-dd
 * HH:mm string.
 */
package com.telvilia.manage.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** Now, in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String formatDateTime(long time) {
        // Formats in the default time zone, and builds a new formatter on each call, so no
        // SimpleDateFormat state is shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
