/*
 * Adds or subtracts a typed number of days from a picked start date and shows the result with its
 * weekday. calendar holds the start date, set through the DatePicker's onDatePicked. days follows
 * editDays through the TextWatcher, and strFlag switches between "next" and "pre" on taps of
 * txtEndDate. Pressing calculate copies calendar into endCalender, shifts it and formats it.
 * bindEvent registers on datePicker, which initView creates, so initView must have run first.
 */
package com.tool.newtool86.ui.tools.date;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.VbstFraCalenderBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期推算
 */
public class CalenderFragment extends BaseFragment<VbstFraCalenderBinding, BasePresenter>
        implements OnDatePickedListener, TextWatcher {

    private Calendar calendar;
    private Calendar endCalender;
    /**
     * "next" adds days and "pre" subtracts them; onSetLayoutId replaces this default with the
     * "flag" argument when arguments exist. Any other value leaves the result equal to the start
     * date.
     */
    private String strFlag = "next";
    /**
     * Raw text from editDays; an emptied field counts as "0", the same as before anything is
     * typed.
     */
    private String days = "0";

    private DatePicker datePicker;

    @Override
    public void afterTextChanged(Editable s) {


        days = TextUtils.isEmpty(s) ? "0" : s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void bindEvent() {
        binding.calculate.setOnClickListener(this);
        binding.datePick.setOnClickListener(this);
        binding.txtEndDate.setOnClickListener(this);
        datePicker.setOnDatePickedListener(this);

        binding.editDays.addTextChangedListener(this);
    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        endCalender = Calendar.getInstance();

        datePicker = new DatePicker(mContext);
        datePicker.getWheelLayout().setDateMode(0);

        // Allows picking from 50 years before to 50 years after the current year.
        datePicker.getWheelLayout().setRange(DateEntity.yearOnFuture(-50),
                DateEntity.yearOnFuture(50));

        setStartDate();

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.date_pick:
                datePicker.show();
                break;
            //切换
            case R.id.txt_end_date:
                if (TextUtils.equals(strFlag, "next")) {
                    strFlag = "pre";
                    binding.txtEndDate.setText(getString(R.string.default_str_cn_pre_days));
                    ToastUtils.showShort(getString(R.string.default_str_cn_pre_days));
                } else {
                    strFlag = "next";
                    binding.txtEndDate.setText(getString(R.string.default_str_cn_next_days));
                    ToastUtils.showShort(getString(R.string.default_str_cn_next_days));
                }
                break;
            case R.id.calculate:
                calculateDate();
                break;
        }
    }

    private void calculateDate() {

        // Starts from a copy of the start date on every press, so pressing calculate twice with 10
        // days gives the same result rather than 20 days on.
        endCalender.setTime(calendar.getTime());

        switch (strFlag) {
            case "next":
                // Calendar.add carries across month and year ends, e.g. the 28th of a 31-day month
                // plus 5 gives the 2nd of the next month. Text in days that is not an integer
                // makes parseInt throw NumberFormatException.
                endCalender.add(Calendar.DATE, Integer.parseInt(days));
                break;
            case "pre":
                endCalender.add(Calendar.DATE, -Integer.parseInt(days));
                break;
        }

        setResultData();
    }


    /**
     * Stores the direction under "flag", which onSetLayoutId reads back into strFlag.
     */
    public static CalenderFragment newInstance(final String flag) {
        CalenderFragment fragment = new CalenderFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picker reports months from 1 while Calendar counts them from 0, so picker month 3
        // becomes index 2 (March).
        calendar.set(year, month - 1, day);
        setStartDate();
    }

    private void setResultData() {
        binding.txtResultDate.setText(MessageFormat.format("{0} {1}",
                TimeUtils.date2String(endCalender.getTime(), new SimpleDateFormat("yyyy/MM/dd")), getWeek(endCalender.get(Calendar.DAY_OF_WEEK))));
    }

    private void setStartDate() {
        binding.txtStartDate.setText(MessageFormat.format("{0} {1}",
                TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy/MM/dd")), getWeek(calendar.get(Calendar.DAY_OF_WEEK))));
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values (SUNDAY = 1 through SATURDAY = 7) to short Chinese weekday
     * names; any other value returns an empty string.
     */
    private String getWeek(int i) {
        switch (i) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
        }
        return "";
    }

    @Override
    public int onSetLayoutId() {

        // Arguments are read when the layout id is requested, so a "flag" argument replaces the
        // "next" default before any click is handled.
        if (getArguments() != null)
            strFlag = getArguments().getString("flag");
        return R.layout.vbst_fra_calender;
    }
}
