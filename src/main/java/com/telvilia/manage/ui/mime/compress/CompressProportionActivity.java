package com.telvilia.manage.ui.mime.compress;

import android.os.Bundle;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.databinding.VbpActivityCompressProportionBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class CompressProportionActivity extends WrapperBaseActivity<VbpActivityCompressProportionBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_compress_proportion);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
