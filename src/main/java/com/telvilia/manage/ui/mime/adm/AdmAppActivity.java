/*
 * Hosts three swipeable pages under a tab bar: the installed-app list from AdmAppFragment, and two
 * ApkOperationRecordFragment pages keyed "shoucang" and "export". initView sets up the toolbar and
 * then calls initTabs. initTabs builds the pager adapter and tab listener once, refills the pages,
 * and rebuilds the TabLayoutMediator that links tabs to pages. Each tab shows a TextView custom
 * view, and the selection listener switches its colour between blue and grey.
 */
package com.telvilia.manage.ui.mime.adm;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvilia.manage.databinding.ActivityAdmAppBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class AdmAppActivity extends WrapperBaseActivity<ActivityAdmAppBinding, BasePresenter> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Can run more than once: the adapter and listener are created only on the first call, while
     * the page list and mediator are rebuilt on every call.
     */
    private void initTabs() {

        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);

            // With three pages, keeping up to four offscreen means no page is destroyed while the
            // user swipes between them.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab giving every tab a TextView custom view; a
                    // tab without one would fail here.
                    TextView customView = (TextView) tab.getCustomView();
                    customView.setTextColor(getResources().getColor(R.color.colorBlue158, null));
                    customView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView customView = (TextView) tab.getCustomView();
                    customView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    customView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }

        // Clearing first keeps a repeat call from appending a second set of three pages.
        v2Adapter.clearAllFragment();

        // Titles are matched to pages by index, so their order must follow the addFragment calls
        // below.
        List<String> titles = new ArrayList<>();
        titles.add("已安装");
        titles.add("已收藏");
        titles.add("已导出");
        v2Adapter.addFragment(AdmAppFragment.newInstance());
        v2Adapter.addFragment(ApkOperationRecordFragment.newInstance("shoucang"));
        v2Adapter.addFragment(ApkOperationRecordFragment.newInstance("export"));


        // Without detaching, the earlier mediator would keep syncing the same TabLayout and
        // ViewPager alongside the new one.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        initToolBar("apk文件提取");
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        initTabs();
        CoreManager.getInstance().attachActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_app);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
