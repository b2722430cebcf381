/*
 * Checks the power saving screen's three switches: each one acts on the device and adds its amount
 * to the estimated time left. It also checks that the Bluetooth switch follows the adapter's state
 * when the screen comes back. The effects are read through the shadow Bluetooth adapter and the
 * window's screenBrightness attribute.
 */
package com.tool.newtool86.ui.tools;

import android.bluetooth.BluetoothAdapter;
import android.widget.CheckBox;

import com.sjgjqp.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.telvilia.manage.TestSteps.text;
import static com.tool.newtool86.ui.tools.BatteryTestingActivityTest.battery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PowerSavingActivityTest {

    @Test
    public void eachSwitchActsAndLengthensTheTimeLeft() {
        // Bluetooth is on at the start, which is why cb_02 begins unchecked.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.enable();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(50, 0));
        PowerSavingActivity activity = Robolectric.buildActivity(PowerSavingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("50%", text(activity, R.id.tv_battery_quantity));
        // The base estimate at 50 % is 890 minutes. The checks below trace that cb_01 adds 30,
        // cb_02 adds 60 and cb_03 adds 60.
        assertEquals("可用14小时50分", text(activity, R.id.tv_battery_tip));
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_02)).isChecked());

        activity.findViewById(R.id.cb_01).performClick();
        assertEquals("可用15小时20分", text(activity, R.id.tv_battery_tip));

        activity.findViewById(R.id.cb_02).performClick();
        assertFalse(bluetooth.isEnabled());
        assertEquals("可用16小时20分", text(activity, R.id.tv_battery_tip));

        activity.findViewById(R.id.cb_03).performClick();
        // Checking cb_03 sets the window brightness to 100 out of 255.
        assertEquals(100 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("可用17小时20分", text(activity, R.id.tv_battery_tip));

        activity.findViewById(R.id.cb_03).performClick();
        // Unchecking cb_03 sets the brightness back to -1, the window's own default, and takes its
        // 60 minutes away again, while cb_02 stays as it was.
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("可用16小时20分", text(activity, R.id.tv_battery_tip));
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_02)).isChecked());
    }

    @Test
    public void bluetoothTurnedOffElsewhereStaysOffOnReturn() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.enable();
        ActivityController<PowerSavingActivity> screen = Robolectric.buildActivity(PowerSavingActivity.class).setup();
        // The screen is stopped but not destroyed, so the return goes through restart, start and
        // resume.
        screen.pause().stop();

        bluetooth.disable();
        screen.restart().start().resume();

        // On return the screen must read the adapter: cb_02 becomes checked and Bluetooth is not
        // switched on again.
        assertFalse(bluetooth.isEnabled());
        assertTrue(((CheckBox) screen.get().findViewById(R.id.cb_02)).isChecked());
    }
}
