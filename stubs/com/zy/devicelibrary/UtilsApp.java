// Stand-in for the device-info library (com.zy.devicelibrary): keeps the Application the other
// classes read the device through.
package com.zy.devicelibrary;

import android.app.Application;

public final class UtilsApp {

    private static Application app;

    private UtilsApp() {
    }

    /**
     * Must run before HardwareData and StorageQueryUtil are used. Also starts following the battery
     * temperature.
     */
    public static void init(Application application) {
        app = application;
        BatteryData.Temperature.watch(application);
    }

    public static Application getApp() {
        return app;
    }
}
