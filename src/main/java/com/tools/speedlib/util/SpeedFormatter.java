/*
 * Splits a byte-per-second count into a number string and a unit string.
 */
package com.tools.speedlib.util;

import java.util.Locale;

public class SpeedFormatter {
    /**
     * Returns {number, unit}. For example, 1536 gives {"1.50", "KB/S"}: the digits after the point
     * are the remainder in hundredths of the unit, cut off.
     */
    public static String[] formatSpeed(long speed) {
        int index = 0;
        long temp = speed;
        // Counts whole 1024 steps; for 3,200,000 the loop runs twice, leaving index 2 and temp 3.
        while (temp / 1024 > 0) {
            ++index;
            temp /= 1024;
        }

        // Below 1024, and for zero or negative speeds, the raw count is returned with no fraction.
        if (index == 0) {
            return new String[]{"" + temp, "B/S"};
        }

        if (index == 1) {
            // %02d keeps two digits: 1034 leaves remainder 10, and 10*100/1024 is 0, giving
            // "1.00".
            String tempStr = String.format(Locale.US, "%02d", speed % 1024 * 100 / 1024);
            return new String[]{temp + "." + (tempStr.length() >= 2 ? tempStr.substring(0, 2) : tempStr), "KB/S"};
        }

        if (index == 2) {
            String tempStr = String.format(Locale.US, "%02d", speed % (1024 * 1024) * 100 / (1024 * 1024));
            return new String[]{temp + "." + (tempStr.length() >= 2 ? tempStr.substring(0, 2) : tempStr), "MB/S"};
        }

        if (index == 3) {
            String tempStr = String.format(Locale.US, "%02d", speed % (1024 * 1024 * 1024) * 100 / (1024 * 1024 * 1024));
            return new String[]{temp + "." + (tempStr.length() >= 2 ? tempStr.substring(0, 2) : tempStr), "GB/S"};
        }

        // Reached only at 1024 GB/S or more, which is shown as zero.
        return new String[]{"0", "B/S"};
    }
}
