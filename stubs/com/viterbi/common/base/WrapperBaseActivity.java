// Stand-in for the app framework (com.viterbi.common): a screen whose layout sits under a tool bar
// (back arrow, title, optional right title). The bar stays hidden until initToolBar is called.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    private View toolBar;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        View wrapper = getLayoutInflater().inflate(R.layout.vtb_activity_wrapper, null);
        toolBar = wrapper.findViewById(R.id.vtb_tool_bar);
        toolBar.findViewById(R.id.vtb_iv_left).setOnClickListener(v -> onBackPressed());
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, (ViewGroup) wrapper.findViewById(R.id.vtb_content), true);
        setContentView(wrapper);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        toolBar.setVisibility(View.VISIBLE);
        ((TextView) toolBar.findViewById(R.id.vtb_tv_title)).setText(title);
    }

    protected ImageView getImageViewLeft() {
        return toolBar.findViewById(R.id.vtb_iv_left);
    }

    protected void setToolBarBg(Drawable background) {
        toolBar.setBackground(background);
    }

    protected void showRightTitle() {
        getRightTitle().setVisibility(View.VISIBLE);
    }

    protected TextView getRightTitle() {
        return toolBar.findViewById(R.id.tv_title_right);
    }

    protected void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }
}
