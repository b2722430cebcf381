// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker): the settings of the
// date picker's wheels, applied to Android's own date picker when it is shown.
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout {

    private DateEntity startValue;
    private DateEntity endValue;

    /**
     * Android's picker always shows year, month and day: mode 0, the one the callers ask for.
     */
    public void setDateMode(int dateMode) {
    }

    /**
     * Sets the earliest and latest date that can be picked.
     */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }
}
