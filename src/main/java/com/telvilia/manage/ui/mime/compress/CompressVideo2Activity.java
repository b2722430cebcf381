package com.telvilia.manage.ui.mime.compress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.telvilia.manage.databinding.VbvActivityVideoCompress2Binding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class CompressVideo2Activity extends WrapperBaseActivity<VbvActivityVideoCompress2Binding, BasePresenter> {

    public static void startActivity(Context context, String path, String title) {
        context.startActivity(new Intent(context, CompressVideo2Activity.class).putExtra("path", path).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_compress_2);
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
