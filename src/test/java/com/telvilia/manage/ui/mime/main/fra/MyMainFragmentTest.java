package com.telvilia.manage.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Before
    public void setUp() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500);
    }

    private MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void personalisedAdsSwitchIsStoredAndSurvivesARestart() {
        MainActivity main = openTab();
        Switch personal = main.findViewById(R.id.st_gxh);
        assertTrue(personal.isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        personal.performClick();
        main.finish();

        assertFalse(((Switch) openTab().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void agreementAndPrivacyShowTheirPageWithTheNamesGiven() {
        MainActivity main = openTab();
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();

        assertEquals("agreement", agreement.getStringExtra("type"));
        assertPage(agreement, "用户协议");
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertPage(privacy, "隐私政策");
    }

    private void assertPage(Intent intent, String title) {
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.vtb_tv_title)).getText().toString());
        String text = ((TextView) page.findViewById(R.id.vtb_tv_content)).getText().toString();
        assertTrue(text, text.contains("Example Company") && text.contains("手机安全管家"));
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        MainActivity main = openTab();
        main.findViewById(R.id.ll_mine_about_us).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        String text = ((TextView) page.findViewById(R.id.vtb_tv_content)).getText().toString();
        assertTrue(text, text.contains("手机安全管家") && text.contains("1.0"));
    }

    @Test
    public void feedbackIsKeptOnTheDeviceAndEmptyFeedbackIsRefused() {
        MainActivity main = openTab();
        main.findViewById(R.id.ll_mine_message).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
        FeedbackActivity page = controller.get();

        page.findViewById(R.id.vtb_btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.vtb_et_feedback)).setText("清理后列表没有刷新");
        page.findViewById(R.id.vtb_btn_submit).performClick();
        assertTrue(page.isFinishing());
        assertTrue(page.getSharedPreferences(FeedbackActivity.PREFS, 0).getAll().containsValue("清理后列表没有刷新"));
    }
}
