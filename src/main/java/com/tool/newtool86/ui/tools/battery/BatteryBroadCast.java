/*
 * Turns the sticky battery-changed broadcast into a percentage and a ChargeType and passes them to
 * one listener. Set the listener, then call register, then later call unregister with the same
 * context.
 */
package com.tool.newtool86.ui.tools.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Hears the battery broadcast and hands on the level in percent and how the phone is charged.
 */
public class BatteryBroadCast extends BroadcastReceiver {

    /**
     * Must be set before register: onReceive calls it without checking for null, and the sticky
     * broadcast can arrive at once.
     */
    private BatteryChangeListener batteryChangeListener;

    public void setBatteryChangeListener(BatteryChangeListener batteryChangeListener) {
        this.batteryChangeListener = batteryChangeListener;
    }

    /**
     * The battery broadcast is sticky, so the current state arrives at once after registering.
     */
    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public void unregister(Context context) {
        // Call it once for each register call.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer percentage: level 45 on scale 50 gives 90.
        batteryChangeListener.onBatteryChange(level * 100 / scale, chargeType(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
    }

    /**
     * 0 means running on battery. Values other than the three single sources, such as combined
     * flags, give UNKNOW.
     */
    private static ChargeType chargeType(int plugged) {
        switch (plugged) {
            case 0:
                return ChargeType.NONE;
            case BatteryManager.BATTERY_PLUGGED_USB:
                return ChargeType.USB;
            case BatteryManager.BATTERY_PLUGGED_AC:
                return ChargeType.AC;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return ChargeType.WIRELESS;
            default:
                return ChargeType.UNKNOW;
        }
    }

    public interface BatteryChangeListener {
        void onBatteryChange(int level, ChargeType isCharge);
    }
}
