// Stand-in for the device-info library (com.zy.devicelibrary): the phone's model, system version and
// screen, read when made. UtilsApp.init must have run.
package com.zy.devicelibrary.data;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zy.devicelibrary.UtilsApp;

import java.util.Locale;

public class HardwareData {

    public String model;
    public String release;
    public String brand;
    /** Screen size in pixels, width x height, e.g. "1080x2400". */
    public String resolution;
    /** Screen diagonal in inches, e.g. "6.67". */
    public String physical_size;

    public HardwareData() {
        model = Build.MODEL;
        release = Build.VERSION.RELEASE;
        brand = Build.BRAND;

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) UtilsApp.getApp().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        physical_size = String.format(Locale.US, "%.2f", Math.sqrt(width * width + height * height));
    }
}
