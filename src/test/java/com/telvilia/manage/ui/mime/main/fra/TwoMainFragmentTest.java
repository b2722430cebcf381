/*
 * Drives the second main tab from a started MainActivity. The setup grants privacy consent, mounts
 * external storage, switches to tab two and keeps that fragment's view. The click helper taps a
 * view, lets the main looper run and returns the next activity started, or null if none was
 * started. One test follows the phone-information screen and its battery receiver through its
 * life. The other checks that each manager button opens its screen, and that the storage ones
 * start nothing until the storage permissions are granted.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.Manifest;
import android.app.Application;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.ui.mime.adm.AdmAppActivity;
import com.telvilia.manage.ui.mime.adm.AdmImageActivity;
import com.telvilia.manage.ui.mime.adm.AdmWordActivity;
import com.telvilia.manage.ui.mime.main.MainActivity;
import com.telvilia.manage.ui.mime.phone.PhoneInformationActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import static com.telvilia.manage.TestSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    /**
     * One binary gigabyte, 2^30 bytes.
     */
    private static final long GB = 1L << 30;
    private Application app;
    private MainActivity main;
    private View tab;

    @Before
    public void mainScreenOnTabTwo() {
        app = RuntimeEnvironment.getApplication();
        // Consent is given first so that MainActivity opens its tabs instead of asking for
        // consent.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The stats are 1000 blocks, with 500 free and 500 available, for the external storage
        // root.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        // The looper is idled so the tab switch is committed before the fragment is looked up by
        // its tag.
        ShadowLooper.idleMainLooper();
        // "f1" is the tag of the second tab's fragment; "f0" is the first tab's.
        tab = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
    }

    private Intent click(int id) {
        tab.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // The result is null when the tap started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void phoneInformationShowsTheDeviceAndFollowsTheBattery() {
        shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 3 * GB / 2, 32 * GB);
        assertEquals(Build.MODEL, text(tab, R.id.tv_01));
        assertEquals(Build.VERSION.RELEASE, text(tab, R.id.tv_02));

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // The battery receivers are counted before the screen opens, so the checks after it
        // measure only what the screen adds and removes.
        int listeners = shadowOf(app).getReceiversForIntent(battery).size();
        Intent next = click(R.id.iv_01);
        assertEquals(PhoneInformationActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PhoneInformationActivity> controller = Robolectric.buildActivity(PhoneInformationActivity.class, next).setup();
        PhoneInformationActivity info = controller.get();
        assertEquals(Build.BRAND, text(info, R.id.tv_01));
        assertEquals("系统版本: " + Build.VERSION.RELEASE, text(info, R.id.tv_02));
        assertEquals(Build.MODEL, text(info, R.id.tv_03));
        assertEquals("1.5GB/32GB", text(info, R.id.tv_04));
        assertEquals("32GB", text(info, R.id.tv_08));
        // The text is a resolution in width-by-height form, such as 1080x1920.
        assertTrue(text(info, R.id.tv_06).matches("\\d+x\\d+"));
        assertTrue(text(info, R.id.tv_07).matches("\\d+\\.\\d"));
        // The text itself is the failure message, so a mismatch shows what the screen printed.
        assertTrue(text(info, R.id.tv_10), text(info, R.id.tv_10).matches("[1-9]\\d*\\.\\d+ mAh"));
        // Opening the screen registers exactly one battery receiver.
        assertEquals(listeners + 1, shadowOf(app).getReceiversForIntent(battery).size());

        controller.destroy();
        // Destroying the screen unregisters that receiver again.
        assertEquals(listeners, shadowOf(app).getReceiversForIntent(battery).size());
    }

    @Test
    public void eachManagerOpensItsScreenAndStorageOnesWaitForThePermission() {
        // Without storage permissions the tap starts nothing and shows a dialog instead.
        assertNull(click(R.id.iv_02));
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_no).performClick();
        // Answering no in that dialog still starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(AdmWordActivity.class.getName(), click(R.id.iv_02).getComponent().getClassName());
        // The video and image buttons both open AdmImageActivity; only the "type" extra tells them
        // apart.
        Intent videos = click(R.id.iv_03);
        assertEquals(AdmImageActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("video", videos.getStringExtra("type"));
        assertEquals("image", click(R.id.iv_04).getStringExtra("type"));
        assertEquals(AdmAppActivity.class.getName(), click(R.id.iv_05).getComponent().getClassName());
    }
}
