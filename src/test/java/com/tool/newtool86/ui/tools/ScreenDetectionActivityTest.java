/*
 * Checks the screen detection flow. The screen shows a title and four swatches, the first a
 * RingView. The start button shows a toast and then a full-screen view that cycles through black,
 * red, green and blue, one colour per tap. A tap on the last colour shows a second toast and
 * finishes the activity.
 */
package com.tool.newtool86.ui.tools;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.widget.view.RingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.telvilia.manage.TestSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScreenDetectionActivityTest {

    @Test
    public void startShowsEachColourFullScreenAndTheLastTapEnds() {
        ScreenDetectionActivity activity = Robolectric.buildActivity(ScreenDetectionActivity.class).setup().get();
        assertEquals("屏幕检测", text(activity, R.id.tv_title));
        LinearLayout swatches = activity.findViewById(R.id.ll_content);
        assertEquals(4, swatches.getChildCount());
        assertTrue(swatches.getChildAt(0) instanceof RingView);
        View bg = activity.findViewById(R.id.v_bg);
        assertEquals(View.GONE, bg.getVisibility());

        activity.findViewById(R.id.tv_start).performClick();
        assertEquals(activity.getString(R.string.text_16), ShadowToast.getTextOfLatestToast());
        // Idling the looper lets the full-screen view be shown and laid out before its size is
        // compared with the content view.
        ShadowLooper.idleMainLooper();
        View content = activity.findViewById(android.R.id.content);
        assertEquals(View.VISIBLE, bg.getVisibility());
        assertEquals(content.getWidth(), bg.getWidth());
        assertEquals(content.getHeight(), bg.getHeight());
        int[] colours = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE};
        // Each tap moves to the next colour, and the activity must not be finishing until the blue
        // one is tapped.
        for (int colour : colours) {
            assertEquals(colour, ((ColorDrawable) bg.getBackground()).getColor());
            assertFalse(activity.isFinishing());
            bg.performClick();
        }
        assertEquals(activity.getString(R.string.toast_01), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
