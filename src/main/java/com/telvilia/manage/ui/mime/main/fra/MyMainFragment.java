/*
 * Builds the settings tab: a switch for personalised ads backed by BaseCoreManager, and rows that
 * open the about, feedback, agreement and privacy pages. Clicks from the bound layout go to
 * onClickCallback, which picks a target by view id. Each time the fragment resumes, it asks
 * BaseCoreManager to show the TAB_MY slot.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.telvilia.manage.common.App;
import com.telvilia.manage.databinding.FraMainMyBinding;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageSlot;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        // The layout's data-binding click variable is set to onClickCallback, so rows wired to it
        // in the layout are dispatched by id there.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch starts from the stored value. The listener is attached only afterwards, so
        // setting the initial state does not call setPersonalAdsOpen.
        boolean open = BaseCoreManager.getInstance().isPersonalAdsOpen(getActivity());

        binding.stGxh.setChecked(open);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each user toggle is written straight through, so the stored preference follows
                // the switch without a separate save step.
                BaseCoreManager.getInstance().setPersonalAdsOpen(getActivity(), isChecked);
            }
        });
        // The row that opens the system permission page through JumpPermissionManagement is hidden
        // on this tab.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids without a case do nothing. The agreement and privacy cases build the same extras as
        // the launcher's consent dialog.
        switch (v.getId()) {
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                Intent terms = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                terms.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                terms.putExtra("replayCompanyName", "Example Company");
                terms.putExtra("replayAppName", "手机安全管家");
                terms.putExtra("app_terms", App.TERMS);
                startActivity(terms);
                break;
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement management = new JumpPermissionManagement(getActivity());
                management.jumpPermissionPage();
                break;
            case R.id.ll_mine_yinsi://隐私协议
                Intent privacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacy.putExtra("replayCompanyName", "Example Company");
                privacy.putExtra("replayAppName", "手机安全管家");
                privacy.putExtra("channelType", App.CHANNEL);
                privacy.putExtra("app_privacy", App.PRIVACY);
                startActivity(privacy);
                break;
            case R.id.ll_mine_message://反馈建议
                skipAct(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the slot is requested again each
        // time the tab comes back.
        BaseCoreManager.getInstance().showForSlot(getActivity(), PageSlot.TAB_MY);
    }
}
