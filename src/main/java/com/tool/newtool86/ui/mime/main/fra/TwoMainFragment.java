/*
 * Builds the second main tab: eight labelled tiles that open media, file and app lists behind a
 * storage-permission prompt. initView fills the tiles and hands binding.container to
 * BaseCoreManager. bindEvent sends every click to onClickCallback. Every tile except the app list
 * goes through requestPermission, which runs its lambda only after the permissions from
 * getPermission are granted. onResume asks BaseCoreManager to show content for the TAB_TWO slot
 * each time the tab resumes.
 */
package com.tool.newtool86.ui.mime.main.fra;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.FraMainTwoBinding;
import com.tool.newtool86.ui.media.AppListActivity;
import com.tool.newtool86.ui.media.FileActivity;
import com.tool.newtool86.ui.media.LocalMediaListActivity;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.basecore.PageSlot;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * From API 30 (VERSION_CODES.R) the array holds the single all-files access permission; older
     * versions get the read and write pair, so its length is 1 or 2 depending on the device.
     */
    private String[] getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // Each tile gets an icon, a Chinese title and an English subtitle; the ids iv_01 to iv_08
        // must match the cases handled in onClickCallback.
        binding.iv01.setItem(R.mipmap.ic_gl_sp,"视频管理","Video");
        binding.iv02.setItem(R.mipmap.ic_gl_gl,"文档管理","Document ");
        binding.iv03.setItem(R.mipmap.ic_gl_xc,"相册管理","Album");
        binding.iv04.setItem(R.mipmap.ic_gl_yy,"应用管理","Application ");
        binding.iv05.setItem(R.mipmap.ic_gl_azb,"安装包清理","Anzhuangbao");
        binding.iv06.setItem(R.mipmap.ic_gl_wx,"微信管理","WeChat");
        binding.iv07.setItem(R.mipmap.ic_gl_music,"音乐管理","Music");
        binding.iv08.setItem(R.mipmap.ic_gl_wj,"最近文件","Recent Files");

        // Runs after the tiles are filled and places BaseCoreManager content into this tab's
        // container view.
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                // The lambda's granted flag is never read, because requestPermission only invokes
                // the callback with true; the string tells LocalMediaListActivity which kind of
                // local media to open.
                requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "video"));
                break;
            case R.id.iv_02:
                requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "document"));
                break;
            case R.id.iv_03:
                requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "image"));
                break;
            case R.id.iv_04:
                // The app list opens directly, with no storage-permission prompt.
                skipAct(AppListActivity.class);
                break;
            case R.id.iv_05:
                requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "apk"));
                break;
            case R.id.iv_06:
                // FileActivity is started with a key string rather than a media type.
                requestPermission(granted -> FileActivity.startActivity(mContext, "ZFILE_WECHAT_FILE_PATH"));
                break;
            case R.id.iv_07:
                requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "audio"));
                break;
            case R.id.iv_08:
                requestPermission(granted -> FileActivity.startActivity(mContext, "ZFILE_ALL"));
                break;
        }
    }

    /**
     * Wraps the shared confirm-popup permission flow. On a grant the given callback runs with
     * true, and it is skipped if it is null. On a denial only a short toast appears, so the tapped
     * tile opens nothing.
     */
    private void requestPermission(XXPermissionManager.PermissionListener callback) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk) {
                            if (callback != null) {
                                callback.requestResult(true);
                            }
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, getPermission());
    }

    @Override
    public void bindEvent() {
        // One listener covers the whole binding; ids outside iv_01 to iv_08 match no case and are
        // ignored.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().showForSlot(getActivity(), PageSlot.TAB_TWO);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
