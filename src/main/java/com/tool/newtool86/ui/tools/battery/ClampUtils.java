/*
 * Clamps value into min..max, with max passed before min, e.g. clamp(5, 3, 0) returns 3.
 */
package com.tool.newtool86.ui.tools.battery;

public class ClampUtils {

    public static float clamp(float value, float max, float min) {
        return Math.min(Math.max(value, min), max);
    }
}
