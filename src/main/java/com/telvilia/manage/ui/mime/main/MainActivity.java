/*
 * Hosts four tab fragments in a ViewPager2 and keeps a row of radio buttons in step with it.
 * initView builds the fragment and button lists in matching order, so index i names both page i
 * and its button. Checking a button moves the pager. A page change checks the matching button with
 * the listener detached, so the two updates do not trigger each other. Swiping is turned off, so
 * page changes come from the buttons.
 */
package com.telvilia.manage.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.telvilia.manage.databinding.ActivityMainBinding;
import com.telvilia.manage.ui.mime.main.fra.MyMainFragment;
import com.telvilia.manage.ui.mime.main.fra.OneMainFragment;
import com.telvilia.manage.ui.mime.main.fra.ThreeMainFragment;
import com.telvilia.manage.ui.mime.main.fra.TwoMainFragment;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.zy.devicelibrary.UtilsApp;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     * Same order as mFragmentList: onPageSelected looks up the button by page position. Adding a
     * tab means adding to both lists at the same index and adding a case to
     * onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<RadioButton>();
    List<Fragment> mFragmentList = new ArrayList<Fragment>();

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        /**
         * 初始化手机信息
         */
        UtilsApp.init(mContext.getApplication());

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter myFragmentAdapter = new MainPager2Adapter(this, mFragmentList);
        //四个Fragment的预加载限制。
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(myFragmentAdapter);
        //关闭Viewpager的滑动切换
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is detached while checking so that setChecked does not fire
                // onCheckedChanged and call setCurrentItem again for the page just selected.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        BaseCoreManager.getInstance().showMainAd(this);
    }

    @Override
    public void bindEvent() {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking also fires this listener with false. Only the newly checked button moves
            // the pager, and ids without a case leave it unchanged.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean isAvailable) {

    }
}
