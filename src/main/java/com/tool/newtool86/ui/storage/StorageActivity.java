/*
 * Hosts a StorageFragment under a caller-supplied title, but only after the user grants storage
 * access. start puts the title into the intent, and initView reads it back and opens the
 * permission prompt. On a grant initFragment places the fragment into R.id.content; on a denial
 * the screen shows a toast and closes. The back arrow also finishes the activity.
 */
package com.tool.newtool86.ui.storage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityStorageBinding;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

public class StorageActivity extends BaseActivity<ActivityStorageBinding, BasePresenter> {

    /**
     * Matches the fragment tab's choice: MANAGE_EXTERNAL_STORAGE on API 30 and above, otherwise
     * read plus write external storage.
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

    private void initFragment() {
        // replace keeps a single fragment in the container if this runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new StorageFragment()).commit();
    }

    /**
     * If the activity is started without this extra, getStringExtra("title") in initView returns
     * null and the title bar gets null.
     */
    public static void start(Context context,String title) {
        Intent intent = new Intent(context, StorageActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_storage);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getIntent().getStringExtra("title"));
        // Uses the same prompt text and permission set as the main tab; the result decides whether
        // this screen shows its content or closes.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk) {
                            initFragment();
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                            // Closing here means a refused permission never leaves an empty screen
                            // open.
                            finish();
                        }
                    }
                }, getPermission());
        // This call follows the request call rather than sitting inside the listener, so it runs
        // whether or not permission is granted.
        BaseCoreManager.getInstance().attachToActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Only the title-bar back arrow is handled; any other id matches no case.
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
