/*
 * Drives the scan and boost variants of the kill virus screen through their animation until the
 * result appears. Each variant is started through its companion start with a type. Animation
 * frames are paused, so progress moves only as the shared frames helper advances the main looper
 * clock; other tests here reuse that helper.
 */
package com.tool.newtool86.ui.tools;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sjgjqp.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.telvilia.manage.TestSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KillVirusActivityTest {

    @Test
    public void scanAndBoostAnimateThenShowTheirResult() {
        // Animation frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Type 0 and type 1 differ only in their title and result text, so one check covers both.
        check(0, "全盘杀毒", "手机很安全");
        check(1, "强力加速", "加速成功");
    }

    /** Moves the clock on by 100 ms a frame. */
    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * A throwaway host activity gives the companion start something to start from. The screen is
     * then built from the Intent that the host fired, so the type extra arrives as it would in the
     * app.
     */
    private void check(int type, String title, String result) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        KillVirusActivity.Companion.start(host, type);
        KillVirusActivity activity = Robolectric.buildActivity(KillVirusActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // After 1 s of clock the scan is under way: progress shows between 1 and 99 % and there is
        // no result yet.
        frames(10);
        assertEquals(title, text(activity, R.id.tv_title));
        String progress = text(activity, R.id.tv_progress);
        assertTrue(progress, progress.matches("扫描中 [1-9][0-9]?%"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_result).getVisibility());

        // Two more seconds, three in all, is enough for the animation to finish and replace the
        // progress ring with the result text.
        frames(20);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.circleProgress).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_progress).getVisibility());
        TextView tvResult = activity.findViewById(R.id.tv_result);
        assertEquals(View.VISIBLE, tvResult.getVisibility());
        assertEquals(result, tvResult.getText().toString());
        // Index 1 is the top compound drawable, so the result carries an icon above its text.
        assertNotNull(tvResult.getCompoundDrawables()[1]);
    }
}
