// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker): the settings of the
// date picker's wheels, applied to Android's own date picker when it is shown.
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.u3007Ooo.u3007Ooo_2;

public class DateWheelLayout {

    private u3007Ooo_2 startValue;
    private u3007Ooo_2 endValue;

    /**
     * Android's picker always shows year, month and day: mode 0, the one the callers ask for.
     */
    public void setDateMode(int dateMode) {
    }

    /**
     * Sets the earliest and latest date that can be picked.
     */
    public void o8o0(u3007Ooo_2 startValue, u3007Ooo_2 endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public u3007Ooo_2 getStartValue() {
        return startValue;
    }

    public u3007Ooo_2 getEndValue() {
        return endValue;
    }
}
