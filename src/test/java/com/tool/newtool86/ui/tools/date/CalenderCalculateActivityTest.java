/*
 * Checks the three date tools behind the calendar screen's tabs: the days between two dates, the
 * weekday and day of year of a date, and a date moved a number of days forward or back. Each test
 * gets the screen from open, chooses a page with tab and enters dates with pick, which works the
 * real DatePickerDialog.
 */
package com.tool.newtool86.ui.tools.date;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sjgjqp.vtbi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.telvilia.manage.TestSteps.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalenderCalculateActivityTest {

    /**
     * Built fresh before each test, so tab choices and entered text never carry over.
     */
    private CalenderCalculateActivity activity;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalenderCalculateActivity.class);
        activity = Robolectric.buildActivity(CalenderCalculateActivity.class, intent).setup().get();
        // Lets the pager attach its fragments before any tab is selected.
        ShadowLooper.idleMainLooper();
    }

    /** Selects the tab at the given position and returns the root view of the page it shows. */
    private View tab(int position, Class<? extends Fragment> page) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        // Pages are found by class among the attached fragments, so a wrong tab position fails
        // with an AssertionError naming the class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    /** Opens the date picker as a user would and confirms the given date (month 1 to 12). */
    private static void pick(View opener, int year, int month, int day) {
        opener.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 1 becomes 0.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void calculationCountsDaysAfterAndBeforeThePickedDate() {
        View page = tab(2, CalenderFragment.class);
        // 30 January plus 3 days crosses the month end to 2 February.
        pick(page.findViewById(R.id.date_pick), 2024, 1, 30);
        assertEquals("2024/01/30 周二", text(page, R.id.txt_start_date));

        ((EditText) page.findViewById(R.id.edit_days)).setText("3");
        page.findViewById(R.id.calculate).performClick();
        assertEquals("2024/02/02 周五", text(page, R.id.txt_result_date));

        // Tapping the end label switches the direction to days before, so the same 3 days give 27
        // January.
        page.findViewById(R.id.txt_end_date).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("天前", text(page, R.id.txt_end_date));
        page.findViewById(R.id.calculate).performClick();
        assertEquals("2024/01/27 周六", text(page, R.id.txt_result_date));
    }

    @Test
    public void clearedDaysCountAsNone() {
        View page = tab(2, CalenderFragment.class);
        pick(page.findViewById(R.id.date_pick), 2024, 3, 1);
        EditText days = page.findViewById(R.id.edit_days);
        days.setText("10");
        // Entering 10 and then clearing the field shows that an empty field keeps no earlier
        // number. It counts as 0 days and gives back the picked date.
        days.setText("");

        page.findViewById(R.id.calculate).performClick();

        assertEquals("2024/03/01 周五", text(page, R.id.txt_result_date));
    }

    @Test
    public void intervalCountsTheDaysBetweenTwoPickedDates() {
        View page = tab(0, IntervalFragment.class);
        pick(page.findViewById(R.id.txt_start_date), 2024, 2, 20);
        pick(page.findViewById(R.id.txt_end_date), 2024, 3, 5);

        assertEquals("开始日期：2024/02/20 周二", text(page, R.id.txt_start_date));
        assertEquals("结束日期：2024/03/05 周二", text(page, R.id.txt_end_date));
        // 2024 is a leap year, so 20 February to 5 March is 9 days to the end of February plus 5,
        // which is 14.
        assertEquals("相差 14 天", text(page, R.id.txt_result));
    }

    @Test
    public void conversionGivesTheWeekdayAndDayOfYear() {
        View page = tab(1, DateConversionFragment.class);
        pick(page.findViewById(R.id.txt_date), 2024, 3, 1);

        assertEquals("2024/03/01", text(page, R.id.txt_date));
        // 1 March 2024 is day 31 + 29 + 1 = 61.
        assertEquals("星期五，一年中的第61天", text(page, R.id.txt_result));
    }
}
