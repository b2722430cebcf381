/*
 * An ImageView that paints a solid circle over its image and can add a thin outline ring. Colors
 * and the ring flag come from XML attributes, and setRingColor changes the fill color later and
 * redraws. onDraw picks the fill color from the filled flag, fills a circle sized from the view
 * width, then strokes the outline when showRing is set.
 */
package com.tool.newtool86.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.sjgjqp.vtbi.R;

public class RingView extends ImageView {

    private Paint paint;
    private int ringColor;
    private int accentColor;
    private boolean showRing;
    private int strokeWidth;
    private int ringWidth;
    private int viewWidth;
    private int viewHeight;
    private boolean filled;
    private int fillColor;

    public RingView(Context context) {
        this(context, null);
    }

    /**
     * Converts dp to px and rounds by adding 0.5 before truncating. For 8 dp at density 2.75, 22.0
     * + 0.5 truncates to 22.
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The outline is 1 dp wide. ringWidth (8 dp) only sets the stroke width of the fill paint.
        strokeWidth = SizeUtils.dp2px(1);
        filled = false;
        // Without attrs, both colors stay 0 and showRing stays false.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingView);
            fillColor = typedArray.getColor(R.styleable.RingView_fillColor, Color.BLUE);
            showRing = typedArray.getBoolean(R.styleable.RingView_showRing, false);
            ringColor = typedArray.getColor(R.styleable.RingView_ringColor, Color.WHITE);
            typedArray.recycle();
        }
        accentColor = Color.parseColor("#7AEFDF");
        ringWidth = dipToPx(context, 8);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the circle painted below covers it.
        super.onDraw(canvas);

        // Center and radius both come from the width, so the circle sits at (w/2, w/2). For
        // example, a 100 px wide view gets a 50 px circle centered at (50, 50).
        int radius = getWidth()/2 ;

        int ringRadius = ringWidth / 2;

        paint.setStrokeWidth(ringWidth);
        paint.setAntiAlias(true);

        //设置圆环的颜色
        if (filled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(accentColor);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
        }

        RectF rectF = new RectF(ringRadius, ringRadius, getWidth() - ringRadius, getHeight() - ringRadius);

        canvas.drawCircle(radius,radius,radius,paint);

        if (showRing) {
            paint.setColor(ringColor);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            // The outline's radius is reduced by the stroke width, so the centered stroke stays
            // inside the edge of the filled circle.
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    public void setRingColor(int color){
        // Clearing filled makes onDraw use the new fillColor rather than accentColor, and
        // invalidate schedules the redraw.
        this.filled = false;
        this.fillColor = color;
        invalidate();
    }

}
