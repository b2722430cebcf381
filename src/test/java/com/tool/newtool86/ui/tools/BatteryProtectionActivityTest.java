/*
 * Checks that the battery protection screen shows the level and charge source from battery
 * broadcasts, and that it keeps the states of its cb_ switches when it is launched again. A sticky
 * broadcast goes out before the screen starts, so its first reading is there at once. A plain
 * broadcast then changes the reading while the screen is open.
 */
package com.tool.newtool86.ui.tools;

import android.os.BatteryManager;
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
public class BatteryProtectionActivityTest {

    @Test
    public void showsLevelAndChargeStateAndKeepsTheSwitches() {
        // Because this is sent sticky before setup, the screen finds a level of 50 on USB power as
        // soon as it starts listening.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(50, BatteryManager.BATTERY_PLUGGED_USB));
        ActivityController<BatteryProtectionActivity> first = Robolectric.buildActivity(BatteryProtectionActivity.class).setup();
        BatteryProtectionActivity activity = first.get();
        ShadowLooper.idleMainLooper();
        assertEquals("50%", text(activity, R.id.tv_battery_quantity));
        assertEquals("USB充电中", text(activity, R.id.tv_battery_tip));

        // Plugged 0 means no power source, so the tip changes to the discharging text.
        activity.sendBroadcast(battery(49, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("49%", text(activity, R.id.tv_battery_quantity));
        assertEquals("放电中", text(activity, R.id.tv_battery_tip));

        activity.findViewById(R.id.cb_01).performClick();
        activity.findViewById(R.id.cb_03).performClick();
        // The first screen is closed completely before the second is built, which shows that the
        // switch states outlast the activity instance.
        first.pause().stop().destroy();

        BatteryProtectionActivity again = Robolectric.buildActivity(BatteryProtectionActivity.class).setup().get();
        // cb_02 was never clicked, so only the two clicked switches come back checked.
        assertTrue(((CheckBox) again.findViewById(R.id.cb_01)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_02)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_03)).isChecked());
    }
}
