/*
 * Runs a full-screen colour test. initView adds one RingView per entry in colors to llContent as a
 * row of samples. Tapping tv_start reveals vBg and paints it the first colour. Each tap on vBg
 * then moves to the next colour, and a tap after the last colour shows a toast and finishes the
 * activity. index is the only state carried between clicks; it starts at -1 so the first changeBg
 * call lands on 0.
 */
package com.tool.newtool86.ui.tools;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityScreenDetectionBinding;
import com.tool.newtool86.widget.view.RingView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

/**
 * 屏幕检测
 */

public class ScreenDetectionActivity extends BaseActivity<ActivityScreenDetectionBinding, BasePresenter> {

    private int[] colors = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE};
    int index = -1;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        for (int color : colors) {
            RingView ringView = new RingView(mContext);
            ringView.setRingColor(color);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    SizeUtils.dp2px(54.0f),SizeUtils.dp2px(54.0f));
            layoutParams.setMargins(SizeUtils.dp2px(12),0,SizeUtils.dp2px(12),0);
            binding.llContent.addView(ringView,layoutParams);
        }
    }


    /**
     * Increments index before the bounds check. With the four colours, calls one to four paint
     * indices 0 to 3, and the fifth call makes index 4, which is at least colors.length, so the
     * activity finishes instead of reading past the array.
     */
    private void changeBg() {
        index += 1;
        if (index >= colors.length) {
            ToastUtils.showShort(getString(R.string.toast_01));
            finish();
        } else {
            binding.vBg.setBackgroundColor(colors[index]);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_start:
                ToastUtils.showShort(getString(R.string.text_16));
                binding.vBg.setVisibility(View.VISIBLE);
                changeBg();
                break;
            case R.id.v_bg:
                changeBg();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_screen_detection);
    }
}
