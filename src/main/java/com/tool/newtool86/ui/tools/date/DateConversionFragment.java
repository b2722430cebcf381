/*
 * Shows the weekday and day of the year for a picked date. initView makes the calendar and the
 * picker and shows today. bindEvent then needs that picker, so it depends on initView having run.
 * Each pick moves the calendar and calls setResultData again.
 */
package com.tool.newtool86.ui.tools.date;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.VbstFraDateConversionBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期转换: a date to its weekday and its day of the year
 */
public class DateConversionFragment extends BaseFragment<VbstFraDateConversionBinding, BasePresenter>
        implements OnDatePickedListener {

    private Calendar calendar;

    private DatePicker datePicker;

    @Override
    public void bindEvent() {
        binding.txtDate.setOnClickListener(this);
        datePicker.setOnDatePickedListener(this);
    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();

        datePicker = new DatePicker(mContext);
        datePicker.getWheelLayout().setDateMode(0);
        // The picker spans 50 years back and 50 years ahead of the current year.
        datePicker.getWheelLayout().setRange(DateEntity.yearOnFuture(-50), DateEntity.yearOnFuture(50));

        setResultData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.txt_date:
                datePicker.show();
                break;
        }
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picker's months start at 1 and Calendar's start at 0, so picked month 3 is stored as
        // 2. The time of day stays as it was when the calendar was made.
        calendar.set(year, month - 1, day);
        setResultData();
    }

    private void setResultData() {
        // Locale.CHINA makes "EEEE" the full Chinese weekday name, such as 星期一. DAY_OF_YEAR is 1
        // on the first day of the year.
        binding.txtDate.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(calendar.getTime()));
        binding.txtResult.setText(getString(R.string.date_conversion_result,
                new SimpleDateFormat("EEEE", Locale.CHINA).format(calendar.getTime()), calendar.get(Calendar.DAY_OF_YEAR)));
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_date_conversion;
    }
}
