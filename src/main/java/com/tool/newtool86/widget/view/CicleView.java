/*
 * Fills the largest circle that fits the view, centred, in a fixed pale colour.
 */
package com.tool.newtool86.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pale disc behind the speed gauge.
 */
public class CicleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFEAF1FD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so in a wide view the disc touches only the top and
        // bottom.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
