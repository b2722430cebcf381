/*
 * Checks the phone cooling screen from a denied usage access permission, through the settings
 * round trip, to a list of recently used apps and then, after an animation, the battery
 * temperature. The install and used helpers fill the shadow package manager and the usage stats
 * service. Frames are paused, so the list rows and the result appear only as frames are advanced.
 * Each app is expected to count once, only if it was used within the last minute and only if it is
 * not a system app.
 */
package com.tool.newtool86.ui.tools;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;
import com.zy.devicelibrary.UtilsApp;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static com.telvilia.manage.TestSteps.text;
import static com.tool.newtool86.ui.tools.BatteryTestingActivityTest.battery;
import static com.tool.newtool86.ui.tools.KillVirusActivityTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneCoolingActivityTest {

    /**
     * Robolectric gives each test a fresh application, so this one object is the context for every
     * shadow set up below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a package with the given ApplicationInfo flags, whose sourceDir points at a real
     * 2048-byte file in the cache dir.
     */
    private void install(String name, int flags) throws IOException {
        File apk = new File(app.getCacheDir(), name + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[2048]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Adds one usage record that lasts a second and ends agoMillis before now. For example, 5000
     * gives a first time 6 s ago and a last time 5 s ago.
     */
    private void used(String name, long agoMillis) {
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName(name).setFirstTimeStamp(now - agoMillis - 1000).setLastTimeStamp(now - agoMillis).build());
    }

    @Test
    public void afterUsageAccessListsTheAppsOfTheLastMinuteThenShowsTheTemperature() throws Exception {
        ShadowChoreographer.setPaused(true);
        // The level of 60 plays no part here; only the temperature of 365 is checked, at the end,
        // as 36.5℃.
        app.sendStickyBroadcast(battery(60, 0));
        // As the main screen does at the start of the app.
        UtilsApp.init(app);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Usage access starts out ignored, which makes the screen ask for it through the confirm
        // dialog.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        install("com.example.notes", 0);
        install("com.example.maps", 0);
        install("com.example.old", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        // notes is used twice, old was used ten minutes ago and system carries FLAG_SYSTEM. So
        // only notes and maps should be listed, with notes counted once.
        used("com.example.notes", 5000);
        used("com.example.notes", 2000);
        used("com.example.maps", 3000);
        used("com.example.old", 10 * 60 * 1000);
        used("com.example.system", 1000);

        PhoneCoolingActivity activity = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_yes).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // Access is granted before the result is delivered, so the screen's check passes when it
        // returns from settings.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        RecyclerView rv = activity.findViewById(R.id.rv);
        long end = System.currentTimeMillis() + 10000;
        // The list fills asynchronously, so this polls for up to 10 s of wall time and stops as
        // soon as any row appears.
        while (rv.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("当前运行APP: 2个", text(activity, R.id.tv_current));
        // A few frames let the RecyclerView lay out its children, so their names can be read.
        frames(3);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            shown.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("com.example.notes", "com.example.maps")), shown);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_result).getVisibility());

        // Twenty more frames finish the animation, which hides the progress ring and shows the
        // result block.
        frames(20);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.circleProgress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_result).getVisibility());
        assertEquals("36.5℃", text(activity, R.id.tv_temp));
    }
}
