/*
 * Records every finger's movement into one Path that is never reset, so all lines stay until the
 * view is rebuilt. Each finger's last point is stored under its pointer id between events.
 */
package com.tool.newtool86.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a line wherever a finger goes on it, for every finger, and keeps the lines, so the parts
 * of the screen that answer to touch show up.
 */
public class TouchTraceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Keyed by pointer id, which stays the same for one finger, while pointer indices shift when
     * other fingers lift.
     */
    private final SparseArray<PointF> last = new SparseArray<>();

    public TouchTraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1E6FD9);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = event.getActionIndex();
                float x = event.getX(index);
                float y = event.getY(index);
                path.moveTo(x, y);
                // A zero-length line lets the round cap draw a dot for a tap that never moves.
                path.lineTo(x, y);
                last.put(event.getPointerId(index), new PointF(x, y));
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // A move event carries every finger that is down, so each one is extended.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    PointF from = last.get(event.getPointerId(i));
                    // A pointer with no down event on record is skipped.
                    if (from != null) {
                        path.moveTo(from.x, from.y);
                        path.lineTo(event.getX(i), event.getY(i));
                        // The stored point is moved so the next segment starts where this one
                        // ended.
                        from.set(event.getX(i), event.getY(i));
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only the finger that lifted is forgotten.
                last.remove(event.getPointerId(event.getActionIndex()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last finger up, or a cancelled gesture, clears every point.
                last.clear();
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
