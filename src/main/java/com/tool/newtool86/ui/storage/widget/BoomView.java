/*
 * Draws a single circle whose radius and transparency follow an endlessly repeating animator from
 * 0 to 1.
 */
package com.tool.newtool86.ui.storage.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shown over the junk list while cleaning: a circle that keeps swelling out from the middle and
 * fading. start shows it, stop hides it.
 */
public class BoomView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;
    private ValueAnimator animator;

    public BoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E6FD9);
    }

    public void start() {
        setVisibility(VISIBLE);
        // Each start builds a new animator that repeats every 800 ms until stop cancels it.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = animation.getAnimatedFraction();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At fraction 0.5 in a 400×600 view, alpha is 127 and the radius is 100, half of half the
        // shorter side.
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, fraction * Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
