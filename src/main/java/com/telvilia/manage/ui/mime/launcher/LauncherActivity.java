/*
 * Gates startup on privacy consent, then runs two ads before opening the main screen. onCreate
 * binds the layout, creates the presenter and checks the stored consent flag. Without consent a
 * PermissionsDialog is shown: accepting sets up SDKs, tells the presenter and saves the flag,
 * while refusing exits the app. toMain chains showStartAd into start, whose showSplashAd ends by
 * opening MainActivity and finishing this activity.
 */
package com.telvilia.manage.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.telvilia.manage.common.App;
import com.telvilia.manage.databinding.ActivityLauncherBinding;
import com.telvilia.manage.ui.mime.main.MainActivity;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
 * Entry screen. Until the user accepts the privacy dialog nothing else starts; once accepted,
 * later launches go straight to presenter.onPrivacyAgreed().
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // Runs last in onCreate because both branches use the presenter created just above.
        permissionsCheck();
    }

    /**
     * 首次启动权限校验
     */
    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPrivacyAgreed();
        }
    }

    /**
     * 权限申请弹窗
     */
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDK setup happens before the presenter hears of consent. The flag is saved after
                // that, so from the next launch permissionsCheck skips this dialog.
                VTBApplication.getInstance().initThirdSdk();
                //隐私申请通过
                presenter.onPrivacyAgreed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // The flag stays false after refusal, so the dialog returns on the next launch.
                VTBApplication.getInstance().exit();//终止运行程序
            }

            @Override
            public void onXieyi() {
                // Both document links open the same activity and differ only in the type name and
                // extras: app_terms here, versus channelType and app_privacy in onYinsi.
                Intent privacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                privacy.putExtra("replayCompanyName", "Example Company");
                privacy.putExtra("replayAppName", "手机安全管家");
                privacy.putExtra("app_terms", App.TERMS);
                startActivity(privacy);
            }

            @Override
            public void onYinsi() {
                Intent privacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacy.putExtra("replayCompanyName", "Example Company");
                privacy.putExtra("replayAppName", "手机安全管家");
                privacy.putExtra("channelType", App.CHANNEL);
                privacy.putExtra("app_privacy", App.PRIVACY);
                startActivity(privacy);
            }
        });
        // Android cannot attach a window to an activity that is finishing, so the dialog is only
        // shown while this one is still live.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so while isFreeze is true the masker blocks
                // input to the views beneath it; when it is false, touches pass through.
                return BaseCoreManager.getInstance().isFreeze();
            }
        });
    }

    @Override
    public void toMain() {
        BaseCoreManager.getInstance().showStartAd(LauncherActivity.this, App.CHANNEL, new BaseCoreManager.OnStartAdListener() {

            @Override
            public void onFinish() {
                // The splash step waits until the start ad reports that it has finished.
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void start(){
        BaseCoreManager.getInstance().showSplashAd(this, binding.container, new BaseCoreManager.OnSplashAdListener() {
            @Override
            public void onFinish() {

                Intent intent = new Intent(mContext,MainActivity.class);
                startActivity(intent);
                // Removing the launcher from the back stack keeps Back on MainActivity from
                // returning to the splash.
                finish();
            }
        });
    }
}
