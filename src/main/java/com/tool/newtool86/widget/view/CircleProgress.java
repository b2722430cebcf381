/*
 * Draws a grey full ring, then a coloured arc for value out of MAX, with the rounded value and its
 * unit in the middle. setValue runs a ValueAnimator from the value now shown to the target, and
 * each frame updates value, redraws and tells the optional listener.
 */
package com.tool.newtool86.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills up to a value out of 100, with the value and its unit in the middle. setValue
 * animates to the new value; the listener hears how far the animation has come, from 0 to 1.
 */
public class CircleProgress extends View {

    public interface ProgressUpdateListener {
        void onProgressUpdate(float fraction);
    }

    private static final float MAX = 100f;
    private static final long DURATION = 2000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private String unit = "";
    private ProgressUpdateListener updateListener;
    private ValueAnimator animator;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF222222);
    }

    public void setValue(float target) {
        // Cancelling first keeps two animators from writing value at once. The new one starts from
        // whatever value is shown, so an interrupted fill carries on from there.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(value, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            // value is always the number being drawn, not the target.
            value = (float) animation.getAnimatedValue();
            invalidate();
            if (updateListener != null) {
                // The listener gets the share of the animation time gone by, from 0 to 1, not the
                // value.
                updateListener.onProgressUpdate(animation.getAnimatedFraction());
            }
        });
        animator.start();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setUpdateListener(ProgressUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In a 240-pixel view the stroke is 20 and the arc box runs from 20 to 220, so half a
        // stroke of margin is left on each side.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        ringPaint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF1E6FD9);
        // The arc starts at 12 o'clock and sweeps clockwise. Value is capped at 100, so 75 sweeps
        // 270 degrees.
        canvas.drawArc(bounds, -90, 360 * Math.min(value, MAX) / MAX, false, ringPaint);
        textPaint.setTextSize(Math.min(getWidth(), getHeight()) / 5f);
        // The baseline is lowered by a third of the text size to roughly centre the text, and 74.6
        // shows as "75" plus the unit.
        canvas.drawText(Math.round(value) + unit, getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
