/*
 * A Robolectric test that launches the app as the launcher would and prints what it shows. It
 * resolves the launcher activity from the manifest, opens the consent dialog and accepts it. It
 * then follows the activity that opens next and prints each tab's fragment. It asserts nothing:
 * its output is the visible text of every screen, walked depth-first.
 */
package com.telvilia.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sjgjqp.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does, from the manifest's launcher Intent, accepts the consent
 * dialog and prints what the screen it reaches shows, tab by tab. Run: README, "Start the app".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's storage: mounted, 64 GB, a quarter of it free.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Block counts at the shadow's 4096-byte blocks: 16,777,216 blocks make 64 GB, and
        // 4,194,304 free and available blocks make a quarter of that.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first resolved activity is taken; if none resolves, get(0) throws and the test
        // fails.
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // setup() takes the activity through create, start and resume, which is when the consent
        // dialog appears.
        Activity launcher = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("== " + launcher.getClass().getSimpleName());
        print(consent.getWindow().getDecorView());
        consent.findViewById(R.id.vtb_btn_yes).performClick();
        // Idling the main looper lets the work posted by the click run, including the start of the
        // next activity, before it is read below.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        int page = 0;
        for (int tab : tabs) {
            screen.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
            System.out.println("== " + screen.getClass().getSimpleName() + " / " + ((TextView) screen.findViewById(tab)).getText());
            // The lookup assumes the pager tags its fragments "f0" to "f3" in tab order; a tab
            // whose fragment is missing makes findFragmentByTag return null here.
            print(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + page++).requireView());
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so nothing beneath it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
