/*
 * Hosts three date tools (interval, conversion and date reckoning fragments) in a ViewPager2 that
 * is linked to a TabLayout. initView sets the title and calls initTabs. initTabs creates the
 * adapter and the tab-selection listener once, then refills the adapter and rebuilds the
 * TabLayoutMediator, which gives each tab a custom TextView. The selection listener restyles that
 * custom view, so it relies on the mediator having set one.
 */
package com.tool.newtool86.ui.tools.date;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.VbstActivityCalenderCalculateBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class CalenderCalculateActivity extends WrapperBaseActivity<VbstActivityCalenderCalculateBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    private ViewPager2Adapter v2Adapter;


    List<Fragment> mFragmentList;

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("日期推算");

        initTabs();
    }

    /***
     * 设置TB 对应的fragment
     */
    private void initTabs() {

        // The adapter, offscreen limit, selection listener and setAdapter are set up only on the
        // first call; later calls only replace the fragments and the mediator.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 2 keeps up to two pages on each side alive, so with three pages all of
            // them stay created.
            binding.viewPager.setOffscreenPageLimit(2);

            //TAB选择监听
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view is the TextView set in onConfigureTab; a tab without one
                    // would give null here and fail on the next line.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(0xFF252525);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }

        // Clearing first keeps repeated initTabs calls from adding the three fragments twice.
        v2Adapter.clearAllFragment();

        // Titles must be in the same order as mFragmentList, because onConfigureTab looks them up
        // by page position: position 0 is the interval title and IntervalFragment.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.date_calculation_interval));


        titles.add(getString(R.string.date_calculation_conversion));
        titles.add(getString(R.string.date_calculation_calculate));


        //初始化 mFragments
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new IntervalFragment());
        mFragmentList.add(new DateConversionFragment());
        mFragmentList.add(new CalenderFragment());
        //添加到 ViewPager2 Adapter
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }

        //绑定 ViewPager2 TabLayout
        if (mMediator != null) {
            // The previous mediator is detached so that two mediators never drive the same
            // TabLayout and ViewPager2.
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                String text = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setTextColor(0xFF252525);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                textView.setGravity(Gravity.CENTER);
                textView.setText(text);
                //把TextView设置为Custom View
                textView.setBackgroundResource(R.drawable.selector_tab_bg);
                tab.setCustomView(textView);

            }
        });

        // Attaching builds one tab per page through onConfigureTab, each starting in the
        // unselected colour 0xFF252525; the selection listener then switches the chosen tab to
        // white.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Null until the first initTabs call; it holds the current mediator so that it can be detached
     * on a rebuild.
     */
    private TabLayoutMediator mMediator;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_calender_calculate);
    }
}
