// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker): a date picker dialog,
// here Android's own DatePickerDialog, kept to the range set on its wheel layout.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

public class DatePicker {

    private final Activity activity;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener onDatePickedListener;
    /** The date the dialog opens at: today, then the last picked one. */
    private final Calendar current = Calendar.getInstance();

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    public void show() {
        DateEntity start = wheelLayout.getStartValue();
        DateEntity end = wheelLayout.getEndValue();
        long min = start != null ? start.toMillis(0, 0, 0, 0) : Long.MIN_VALUE;
        // The end date is taken at 23:59:59.999, so the whole last day of the range stays
        // pickable.
        long max = end != null ? end.toMillis(23, 59, 59, 999) : Long.MAX_VALUE;
        if (current.getTimeInMillis() < min) {
            current.setTimeInMillis(min);
        } else if (current.getTimeInMillis() > max) {
            current.setTimeInMillis(max);
        }

        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                current.set(year, month, dayOfMonth);
                if (onDatePickedListener != null) {
                    // Android's dialog gives months 0 to 11, while this listener takes 1 to 12, so
                    // March arrives as 2 and is passed on as 3.
                    onDatePickedListener.onDatePicked(year, month + 1, dayOfMonth);
                }
            }
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dialog.getDatePicker().setMinDate(min);
        }
        if (end != null) {
            dialog.getDatePicker().setMaxDate(max);
        }
        dialog.show();
    }
}
