package com.telvilia.manage.ui.mime.compress;

import android.os.Bundle;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.databinding.ActivityAdmImageBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class ZipRecordActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_image);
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
