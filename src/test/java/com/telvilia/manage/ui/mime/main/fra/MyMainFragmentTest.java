/*
 * Tests the "my" tab of the main screen. It holds a switch whose state is stored and read back by
 * a new main activity, and entries that each start a screen. Two of those entries open the same
 * document screen with different extras. setUp marks consent as given and mounts storage before
 * any activity is built, and openTab builds a fresh main activity and selects the tab.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Switch;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Before
    public void setUp() {
        // Marked as agreed so the main screen starts without the consent flow.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500);
    }

    private MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        // Lets the tab change settle so that its views are in place.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void personalisedAdsSwitchIsStoredAndSurvivesARestart() {
        MainActivity main = openTab();
        Switch personal = main.findViewById(R.id.st_gxh);
        // On by default, with the privacy settings row hidden.
        assertTrue(personal.isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        personal.performClick();
        // The click turns the switch off and stores that. Finishing this activity means the next
        // check reads a new instance, not this one.
        main.finish();

        // A second main activity built afresh shows the switch off, so the value came from
        // storage.
        assertFalse(((Switch) openTab().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void eachEntryStartsItsScreenWithTheExtrasGiven() {
        MainActivity main = openTab();
        assertEquals(AboutActivity.class.getName(), started(main, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), started(main, R.id.ll_mine_message).getComponent().getClassName());
        assertDocument(started(main, R.id.ll_mine_tiaokuan), "agreement");
        // The terms and privacy entries open the same screen; only the type extra tells them
        // apart.
        assertDocument(started(main, R.id.ll_mine_yinsi), "privacy");
    }

    private Intent started(MainActivity main, int id) {
        // Each click queues one intent and getNextStartedActivity takes it off the queue, so
        // successive calls check one entry each, in order.
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertDocument(Intent intent, String type) {
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        // The company and app names are passed as extras for the document text.
        assertEquals("Example Company", intent.getStringExtra("replayCompanyName"));
        assertEquals("手机安全管家", intent.getStringExtra("replayAppName"));
    }
}
