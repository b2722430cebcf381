// Stand-in for the device-info library (com.zy.devicelibrary): the other version's battery reading,
// a static temperature in degrees Celsius kept current from the battery broadcast.
package com.zy.devicelibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.blankj.utilcode.util.Utils;

public final class BatteryData {

    private BatteryData() {
    }

    public static final class Temperature {

        /** The battery temperature in degrees Celsius, e.g. "36.5"; "0.0" before any reading. */
        public static String celsius = "0.0";

        private static Context watched;

        static {
            // Read first by a screen of the other version, which does not call UtilsApp.init.
            watch(UtilsApp.getApp() != null ? UtilsApp.getApp() : Utils.getApp());
        }

        private Temperature() {
        }

        /**
         * Registers once per Application for the battery broadcast; the sticky one gives the current
         * value at once.
         */
        static synchronized void watch(Context context) {
            Context application = context.getApplicationContext();
            if (application == watched) {
                return;
            }
            watched = application;
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    update(intent);
                }
            };
            Intent sticky = application.registerReceiver(receiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                update(sticky);
            }
        }

        private static void update(Intent intent) {
            // The broadcast gives tenths of a degree.
            celsius = String.valueOf(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
        }
    }
}
