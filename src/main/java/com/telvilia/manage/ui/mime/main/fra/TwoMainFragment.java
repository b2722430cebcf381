/*
 * Drives a tab that shows the device model and system release and routes taps to phone
 * information, document, video, image and app management screens. The document, video and image
 * screens open only after storage read and write permission is granted, while the phone
 * information and app screens open directly with no prompt.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.telvilia.manage.databinding.FraMainTwoBinding;
import com.telvilia.manage.ui.mime.adm.AdmAppActivity;
import com.telvilia.manage.ui.mime.adm.AdmImageActivity;
import com.telvilia.manage.ui.mime.adm.AdmWordActivity;
import com.telvilia.manage.ui.mime.phone.PhoneInformationActivity;
import com.telvilia.manage.utils.VTBStringUtils;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageSlot;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.zy.devicelibrary.data.HardwareData;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // The binding forwards clicks from the layout to onClickCallback, so every tappable view
        // must be wired to it in the layout.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // A fresh HardwareData is created each time the view is set up, and only its model and
        // release values are shown on this tab.
        HardwareData data = new HardwareData();
        binding.tv01.setText(data.model);
        binding.tv02.setText(data.release);
        //加载动态图片广告
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // Taps on ids other than the five handled here are ignored.
        switch (view.getId()){
            case R.id.iv_01://手机信息
                skipAct(PhoneInformationActivity.class);
                break;
            case R.id.iv_02://文档管理
                // The document screen opens only on a granted result; a refusal does nothing.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOk) {
                                if (isOk) {
                                    skipAct(AdmWordActivity.class);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_03://视频清理
                // Video and image cleanup share one screen and differ only by the type string
                // passed to startImage.
                startImage("video");
                break;
            case R.id.iv_04://图片清理
                startImage("image");
                break;
            case R.id.iv_05://应用管理
                skipAct(AdmAppActivity.class);
                break;
        }
    }

    /**
     * @param type  //image:图片清理  //video:视频清理
     */
    private void startImage(String type) {
        // Passes type under the key "type" in a Bundle to the shared cleanup screen, which must
        // read that same key; within this class the value is only ever "video" or "image", and a
        // refused permission opens nothing.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", type);
                            skipAct(AdmImageActivity.class,bundle);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        //页面展示的时候,请求贴片广告数据
        BaseCoreManager.getInstance().showForSlot(getActivity(), PageSlot.TAB_TWO);
    }

    /**
     * Layout id the base fragment inflates for this tab.
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
