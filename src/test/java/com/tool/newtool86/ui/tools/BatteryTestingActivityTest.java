/*
 * Checks the battery testing screen in three stages: it shows the level, estimated times, charge
 * state and temperature from the battery broadcast, it follows new broadcasts while open, and it
 * stops reacting once destroyed. The battery helper builds these broadcasts and is reused by the
 * other screen tests in this package.
 */
package com.tool.newtool86.ui.tools;

import android.content.Intent;
import android.os.BatteryManager;

import com.sjgjqp.vtbi.R;
import com.zy.devicelibrary.UtilsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.telvilia.manage.TestSteps.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BatteryTestingActivityTest {

    /** The battery broadcast as the system sends it; temperature in tenths of a degree. */
    static Intent battery(int level, int plugged) {
        // Scale is fixed at 100, so the level is also the percentage, and 365 tenths is the 36.5℃
        // the screens are expected to show.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 365);
    }

    @Test
    public void showsLevelTimesChargeAndTemperatureAndFollowsTheBroadcastsUntilClosed() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(80, 0));
        // As the main screen does at the start of the app.
        UtilsApp.init(RuntimeEnvironment.getApplication());
        ActivityController<BatteryTestingActivity> controller = Robolectric.buildActivity(BatteryTestingActivity.class).setup();
        BatteryTestingActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        assertEquals("80%", text(activity, R.id.tv_battery_quantity));
        assertEquals("80%", text(activity, R.id.tv_06));
        // The estimate scales with the level. 30 h 8 min is 1808 minutes, which is 0.8 of 2260. At
        // 50 % the screen later shows 18 h 50 min, which is 1130 minutes, 0.5 of the same 2260.
        assertEquals("可用30小时8分", text(activity, R.id.tv_battery_tip));
        assertEquals("21小时5分", text(activity, R.id.tv_09));
        assertEquals("18小时4分", text(activity, R.id.tv_10));
        assertEquals("15小时4分", text(activity, R.id.tv_11));
        assertEquals("放电状态", text(activity, R.id.tv_05));
        assertEquals("36.5℃", text(activity, R.id.tv_07));

        // BATTERY_PLUGGED_AC switches the state text to the charger text, while the level and the
        // time drop along with it.
        activity.sendBroadcast(battery(50, BatteryManager.BATTERY_PLUGGED_AC));
        ShadowLooper.idleMainLooper();
        assertEquals("50%", text(activity, R.id.tv_battery_quantity));
        assertEquals("可用18小时50分", text(activity, R.id.tv_battery_tip));
        assertEquals("充电器充电中", text(activity, R.id.tv_05));

        // After destroy the screen must no longer react, so the 20 % broadcast leaves the last
        // shown 50 % in place.
        controller.destroy();
        activity.sendBroadcast(battery(20, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("50%", text(activity, R.id.tv_battery_quantity));
    }
}
