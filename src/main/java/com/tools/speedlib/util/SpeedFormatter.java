package com.tools.speedlib.util;

public class SpeedFormatter {
    /**
     * Returns {number, unit}. For example, 1536 gives {"1.51", "KB/S"}: the digits after the point
     * are the first two digits of the 512-byte remainder.
     */
    public static String[] formatSpeed(long speed) {
        int index = 0;
        long temp = speed;
        while (temp / 1024 > 0) {
            ++index;
            temp /= 1024;
        }

        if (index == 0) {
            return new String[]{"" + temp, "B/S"};
        }

        if (index == 1) {
            String tempStr = speed % 1024 + "";
            return new String[]{temp + "." + (tempStr.length() >= 2 ? tempStr.substring(0, 2) : tempStr), "KB/S"};
        }

        if (index == 2) {
            String tempStr = speed % (1024 * 1024) + "";
            return new String[]{temp + "." + (tempStr.length() >= 2 ? tempStr.substring(0, 2) : tempStr), "MB/S"};
        }

        if (index == 3) {
            String tempStr = speed % (1024 * 1024 * 1024) + "";
            return new String[]{temp + "." + (tempStr.length() >= 2 ? tempStr.substring(0, 2) : tempStr), "GB/S"};
        }

        // Values of 1024 GB/S or more reach this line and return {"0", "B/S"}.
        return new String[]{"0", "B/S"};
    }
}
