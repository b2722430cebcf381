/*
 * Shows the touch-detection layout; initView adds nothing, so the screen comes entirely from that
 * layout. Clicks from the root binding and from the included title bar both go to onClickCallback,
 * which only handles the back button by finishing.
 */
package com.tool.newtool86.ui.tools;

import android.os.Bundle;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityTouchDetectionBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class TouchDetectionActivity extends BaseActivity<ActivityTouchDetectionBinding, BasePresenter> {


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_touch_detection);
    }

}
