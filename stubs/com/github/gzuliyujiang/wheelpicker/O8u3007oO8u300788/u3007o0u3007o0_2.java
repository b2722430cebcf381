// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker): the listener that
// hears the picked date.
package com.github.gzuliyujiang.wheelpicker.O8u3007oO8u300788;

public interface u3007o0u3007o0_2 {

    /**
     * @param month 1 to 12
     */
    void onDatePicked(int year, int month, int day);
}
