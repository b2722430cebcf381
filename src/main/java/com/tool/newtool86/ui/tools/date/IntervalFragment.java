/*
 * Shows how many days lie between two picked dates. Each date has its own calendar and picker.
 * initView makes both calendars first, because each picker's listener writes into the calendar it
 * was given, and then it shows today to today. Any pick or the first load calls setResultData,
 * which redraws both labels and the day count.
 */
package com.tool.newtool86.ui.tools.date;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.VbstFraDateIntervalBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期间隔
 */
public class IntervalFragment extends BaseFragment<VbstFraDateIntervalBinding, BasePresenter> {

    private Calendar startCalendar;
    private Calendar endCalendar;

    private DatePicker startPicker;
    private DatePicker endPicker;

    @Override
    public void bindEvent() {
        binding.txtStartDate.setOnClickListener(this);
        binding.txtEndDate.setOnClickListener(this);
    }

    @Override
    public void initView() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        // The calendars must already exist, since each listener holds on to its calendar.
        startPicker = newDatePicker(startCalendar);
        endPicker = newDatePicker(endCalendar);

        setResultData();
    }

    /**
     * A picker over the same range as the date calculation tab; the picked date goes into the
     * given calendar.
     */
    private DatePicker newDatePicker(Calendar target) {
        DatePicker datePicker = new DatePicker(mContext);
        datePicker.getWheelLayout().setDateMode(0);
        datePicker.getWheelLayout().setRange(DateEntity.yearOnFuture(-50), DateEntity.yearOnFuture(50));
        datePicker.setOnDatePickedListener((year, month, day) -> {
            // Month is shifted from the picker's 1-based count to Calendar's 0-based one.
            target.set(year, month - 1, day);
            setResultData();
        });
        return datePicker;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.txt_start_date:
                startPicker.show();
                break;
            case R.id.txt_end_date:
                endPicker.show();
                break;
        }
    }

    private void setResultData() {
        // "E" gives the short Chinese weekday, such as 周一, after the date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd E", Locale.CHINA);
        binding.txtStartDate.setText(getString(R.string.date_interval_start, format.format(startCalendar.getTime())));
        binding.txtEndDate.setText(getString(R.string.date_interval_end, format.format(endCalendar.getTime())));

        // Both calendars keep the time of day they were made at, so the difference is whole days
        // give or take a few milliseconds or a daylight-saving hour, which the rounding drops.
        long days = Math.round((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / (24 * 60 * 60 * 1000d));
        // Seven days apart is 604800000 ms, which gives 7.0 and so 7. The absolute value means
        // picking the end before the start still shows a positive count, for example −7 shows as
        // 7.
        binding.txtResult.setText(getString(R.string.date_interval_result, Math.abs(days)));
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_date_interval;
    }
}
