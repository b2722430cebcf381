/*
 * Covers the launcher's first-launch consent flow. On a fresh install the launcher shows a
 * PermissionsDialog. Accepting stores the agreement, finishes the launcher and starts the main
 * screen, while declining just finishes it. Once the agreement is stored, a later launch skips the
 * dialog. Each test relies on Robolectric starting it with empty shared preferences, so a stored
 * agreement never carries over between tests.
 */
package com.telvilia.manage.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import androidx.viewpager2.widget.ViewPager2;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void storage() {
        // Mounted storage with 1000 blocks, 500 of them free, for screens that read disk space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500);
    }

    @Test
    public void acceptingConsentOpensTheMainScreenWhoseTabsSwitchPages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.vtb_btn_yes).performClick();
        // Lets the work posted by the click run before the checks.
        ShadowLooper.idleMainLooper();

        // The consent is persisted, which is the state the third test sets up directly.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the launcher's own intent, so the main screen starts just as the launcher
        // asked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Four pages; tapping the third tab button moves the pager to index 2, since indexes start
        // at 0.
        assertEquals(4, pager.getAdapter().getItemCount());
        main.findViewById(R.id.rb_three).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void decliningConsentEndsTheApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Declining finishes the launcher without starting anything, as the next assertions show.
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_btn_no).performClick();

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightOnWithoutTheDialog() {
        // Stores the agreement that a previously accepted launch would have left.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // Null means no dialog at all has been shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
