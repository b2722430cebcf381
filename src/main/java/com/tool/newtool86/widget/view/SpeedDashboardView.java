/*
 * A speed gauge for values from 0 to 80 Mbps, drawn on a 240-degree arc. setCurrentValue clamps
 * the target and animates currentValue toward it. Every animation frame calls invalidate, so
 * onDraw repaints the gray track, the progress arc with its end knob, 81 tick marks, the 0–80
 * labels and the current value. All geometry uses fixed pixel radii around centerX and centerY,
 * which onMeasure sets. drawProgress reuses the rectangle that drawTrack builds, so the track must
 * be drawn first.
 */
package com.tool.newtool86.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;

public class SpeedDashboardView extends View {

    // 中心坐标
    float centerX, centerY;

    private Paint trackPaint;
    private Paint tickPaint;
    private Paint labelPaint;
    private Paint fillPaint;
    private Paint progressPaint;

    private Paint auxPaint;

    // 当前速度值 (Mbps)

    private float currentValue = 0;

    private ValueAnimator valueAnimator;

    // 刻度文字起始角度
    int startAngle;

    // 刻度线坐标
    float tickStartX, tickStartY, tickEndX, tickEndY;

    // 刻度文字坐标
    float labelX, labelY;

    DecimalFormat decimalFormat;

    RectF arcRect;

    public SpeedDashboardView(Context context) {
        this(context, null);
    }

    public SpeedDashboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedDashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        centerX = getMeasuredWidth() / 2;
        // The center sits 100 px below the middle of the view. The arc reaches 250 px above it,
        // the ticks 350 px and the labels 380 px, so the view needs that much height above the
        // center.
        centerY = getMeasuredHeight() / 2 + 100;

    }

    private void initPaints() {
        // 轨道画笔
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0xFFE6E7EB);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(dipToPx(10));

        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(0xFFE6E7EB);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(5);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(0xFFE6E7EB);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setStrokeWidth(1);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // 蓝色填充画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFF0000FF);

        auxPaint = new Paint();
        auxPaint.setAntiAlias(true);
        auxPaint.setColor(0xFF99BCFC);

        // 进度条画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(0xFF99BCFC);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(dipToPx(10));

        // In screen angles (y pointing down), 0 sits at -210 degrees, and the labels run clockwise
        // to 30 degrees, where 80 sits.
        startAngle = -210;
        decimalFormat = new DecimalFormat("0.0");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 绘制仪表盘轨道
        drawTrack(canvas);

        // 2. 绘制进度条
        drawProgress(canvas);

        // 3. 绘制刻度
        drawTicks(canvas);

        // 4. 绘制当前数值与刻度文字
        drawScale(canvas);

    }

    // 绘制仪表盘轨道
    private void drawTrack(Canvas canvas) {
        trackPaint.setColor(0xFFE6E7EB); // 灰色轨道

        // 绘制240度圆弧
        arcRect = new RectF(centerX - 250, centerY - 250, centerX + 250, centerY + 250);
        // Starts at 30 degrees and sweeps -240, counterclockwise on screen, ending at -210. This
        // leaves a 120-degree gap at the bottom.
        canvas.drawArc(arcRect, 210 - 180, -240, false, trackPaint);
    }

    // 绘制进度条
    private void drawProgress(Canvas canvas) {
        // Full scale is 80, so 40 Mbps gives 0.5.
        float valuePercent = currentValue / 80.0f;

        progressPaint.setStyle(Paint.Style.STROKE);
        // Sweeps clockwise from -210 by the fraction of 240 degrees. A fraction of 0.5 gives 120
        // degrees, ending at -90, straight up.
        canvas.drawArc(arcRect, -210, valuePercent * Math.abs(-240), false, progressPaint);
        // The knob angle in degrees is (1 - p) * -240 + 30. p = 0 gives -210, the start of the
        // arc; p = 1 gives 30, its end; p = 0.5 gives -90, the same end point as the arc drawn
        // above.
        double angle = ((1.0f - valuePercent) * -240 + 30) * Math.PI / 180;
        // 250 matches the arc radius, so the knob sits on the arc.
        float knobX = (float) (250 * Math.cos(angle));
        float knobY = (float) (250 * Math.sin(angle));  // y轴向下为正
        progressPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + knobX, centerY + knobY, dipToPx(5), progressPaint);
    }

    private void drawTicks(Canvas canvas) {
        canvas.save();
        float tickLength = 0;

        // Each tick is drawn as a horizontal line left of the center, starting at radius 350 and
        // going inward. The canvas rotation then places it at its angle.
        tickStartX = centerX - 350;
        tickStartY = centerY;
        tickEndX = centerX - 330;
        tickEndY = centerY;
        // 绘制81个刻度，每个间隔3度
        canvas.rotate(-30, centerX, centerY);
        // 81 ticks in 3-degree steps cover 80 × 3 = 240 degrees, one tick per Mbps, ending at 30
        // degrees.
        for (int i = 0; i <= 80; i++) {
            // 每10个为长刻度，每5个为中刻度
            if (i % 10 == 0) {
                // tickEndX + 30 puts the inner end at radius 300, so major ticks are 50 px long.
                // Medium ticks reach radius 310 (40 px) and minor ticks radius 330 (20 px).
                tickLength = 30;
                canvas.drawLine(tickStartX, tickStartY,
                        tickEndX + tickLength, tickEndY, tickPaint);
            } else if (i % 5 == 0) {
                tickLength = 20;
                canvas.drawLine(tickStartX, tickStartY,
                        tickEndX + tickLength, tickEndY, tickPaint);
            }else{
                tickLength = 0;
                canvas.drawLine(tickStartX, tickStartY,
                        tickEndX + tickLength, tickEndY, tickPaint);
            }

            canvas.rotate(3.0f, centerX, centerY);
        }
        // Restores the canvas so later drawing is not rotated.
        canvas.restore();
    }

    private void drawScale(Canvas canvas) {
        labelPaint.setTextSize(spToPx(40));
        labelPaint.setColor(0xFF333333);
        labelPaint.setStrokeWidth(dipToPx(1));
        // Draws the value with one decimal at the center. drawText treats y as the text baseline.
        canvas.drawText(decimalFormat.format(currentValue), centerX, centerY, labelPaint);

        labelPaint.setStrokeWidth(1);
        // This size is in raw px, unlike the sp-based size of the value text.
        labelPaint.setTextSize(30);
        // Steps one degree at a time from -210 to 30 but draws only on multiples of 30. That gives
        // nine labels, 0, 10, … 80, at radius 380. Each 30 degrees is 10 Mbps, which matches the
        // 3-degree tick spacing.
        for (int i = startAngle, count = 0; i <= 30; i++) {
            double angle = i * Math.PI / 180;
            double xPosition = Math.cos(angle) * 380;
            double yPosition = Math.sin(angle) * 380;

            if (i % 30 == 0) {
                labelX = (float) (centerX + xPosition);
                labelY = (float) (centerY + yPosition);
                canvas.drawText(String.valueOf(count * 10), labelX, labelY, labelPaint);
                count++;
            }
        }

        labelPaint.setTextSize(40);
        labelPaint.setColor(0xFFE6E7EB);
        labelPaint.setStrokeWidth(1);
        canvas.drawText("Mbps", centerX, centerY + 100, labelPaint);

    }

    /**
     * 设置当前速度值
     */
    public void setCurrentValue(float targetValue) {
        // Only values above 80 are capped. The animation starts from the value currently shown.
        if (targetValue > 80) targetValue = 80;
        animateValue(currentValue, targetValue, 1000);
    }

    /**
     * 动画更新速度
     */
    private void animateValue(float from, float to, long duration) {
        if (valueAnimator != null) {
            // Cancelling stops the old animator's updates, so only one animation writes
            // currentValue at a time.
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the interpolated value, and invalidate triggers onDraw.
                currentValue = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public static int dipToPx(float dip){
        // Uses the system display metrics, not this view's context.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int spToPx(float sp) {
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }
}
