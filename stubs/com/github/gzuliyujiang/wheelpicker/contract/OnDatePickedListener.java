// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker): the listener that
// hears the picked date.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    /**
     * @param month 1 to 12
     */
    void onDatePicked(int year, int month, int day);
}
