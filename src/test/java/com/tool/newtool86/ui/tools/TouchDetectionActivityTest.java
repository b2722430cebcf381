/*
 * Checks that the touch detection view draws where a finger went and nothing elsewhere, and that
 * the back button closes the screen. Native graphics mode makes Canvas drawing produce real
 * pixels, which drawn samples from a bitmap copy of the view.
 */
package com.tool.newtool86.ui.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sjgjqp.vtbi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telvilia.manage.TestSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchDetectionActivityTest {

    /**
     * Sends a single-pointer event at view coordinates, with the same down time and event time,
     * and then recycles it back to the pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Samples three points on the y = 60 stroke, at x 40, 100 and 160, and one point off it at
     * (100, 200). A value of 0 is a fully transparent pixel.
     */
    private static int[] drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new int[]{bitmap.getPixel(40, 60), bitmap.getPixel(100, 60), bitmap.getPixel(160, 60), bitmap.getPixel(100, 200)};
    }

    @Test
    public void theLayoutShowsWhereTheScreenIsTouchedAndBackCloses() {
        TouchDetectionActivity activity = Robolectric.buildActivity(TouchDetectionActivity.class).setup().get();
        assertEquals("触摸检测", text(activity, R.id.tv_title));
        View pad = activity.findViewById(R.id.touch_view);
        int[] before = drawn(pad);
        for (int pixel : before) {
            assertEquals(0, pixel);
        }

        // The down, two moves and up trace a horizontal line from x 40 to x 160 at y = 60.
        touch(pad, MotionEvent.ACTION_DOWN, 40, 60);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 60);
        touch(pad, MotionEvent.ACTION_MOVE, 160, 60);
        touch(pad, MotionEvent.ACTION_UP, 160, 60);
        int[] after = drawn(pad);
        for (int i = 0; i < 3; i++) {
            assertTrue(Integer.toHexString(after[i]), after[i] != 0);
        }
        // The point below the stroke stays transparent, so drawing is limited to where the touch
        // went.
        assertEquals(0, after[3]);

        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
