/*
 * Lists the installed non-system apps and lets the user open an app's system details page or
 * uninstall it. getData builds the list on an IO thread with getAllAppInfo and hands it to the
 * adapter on the main thread while a loading dialog is shown. Uninstalling stores the confirmed
 * item in the appInfo field and asks the system to remove the package. The registered
 * AppChangeReceiver turns the package-removed broadcast into message 101 on the static handler,
 * and removeItem drops the row only if that package matches the stored item. onDestroy unregisters
 * the receiver and clears the handler so later broadcasts post nothing.
 */
package com.tool.newtool86.ui.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityAppListBinding;
import com.tool.newtool86.entitys.AppInfo;
import com.tool.newtool86.ui.adapter.AppAdm2Adapter;
import com.tool.newtool86.utils.FileUtils;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppListActivity extends BaseActivity<ActivityAppListBinding, BasePresenter> {

    private AppAdm2Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_app_list);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
        // The adapter starts empty; getData fills it once the background load finishes.
        adapter = new AppAdm2Adapter(mContext, null,R.layout.item_app_02);
        binding.rv.setAdapter(adapter);
        getData();

        // The handler is created before the receiver is registered, so it is in place before any
        // package broadcast can arrive.
        handler = new MessageHandler(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);  // 安装
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED); // 卸载
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED); // 更新
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        receiver = new AppChangeReceiver();
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(receiver, filter);
    }

    /**
     * Delivers package-removed notices to the activity through a weak reference, so a pending
     * message does not keep a destroyed activity alive, and it skips delivery once the activity is
     * finishing or destroyed.
     */
    public static class MessageHandler extends Handler {
        WeakReference<AppListActivity> activityRef;

        public MessageHandler(AppListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null){
                AppListActivity activity = activityRef.get();
                if (!activity.isDestroyed() && !activity.isFinishing()){
                    switch (msg.what){
                        // 101 is the code AppChangeReceiver uses for a removed package; obj
                        // carries the package name.
                        case 101:
                            String packageName = (String) msg.obj;
                            activity.removeItem(packageName);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Shared static field: initView assigns it, onDestroy clears it, and the receiver posts only
     * while it is non-null.
     */
    private static MessageHandler handler;

    private void getData() {
        showLoadingDialog();
        // Observable.just(1) only starts the chain; map runs getAllAppInfo on the IO scheduler,
        // and the observer callbacks run on the main thread.
        Observable.just(1).map(new Function<Integer, List<AppInfo>>() {
            @Override
            public List<AppInfo> apply(Integer integer) throws Throwable {
                // Passing true drops system apps from the result.
                return getAllAppInfo(mContext,true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<AppInfo> appInfos) {
                        adapter.addAllAndClear(appInfos);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // The loading dialog is closed on both error and completion, so it cannot
                        // stay on screen.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Builds one AppInfo per installed package, filling in the icon, label, names, versions, APK
     * path and formatted APK size, then keeps it unless it is a system app and hideSystemApps is
     * true.
     */
    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean hideSystemApps) {
        ArrayList<AppInfo> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // uid counts every installed package, skipped system ones included, so kept entries can
        // have gaps: with packages [system, user, user] and hiding on, the kept uids are 1 and 2.
        int i = 0;
        // 获取所有已安装的包信息
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : installedPackages) {
            AppInfo appInfo = new AppInfo();
            appInfo.setUid(i);
            // The icon and size are computed for every package before the system filter, including
            // packages that are then dropped.
            appInfo.setIcon(VTBStringUtils.drawableToBitmap(packageInfo.applicationInfo.loadIcon(pm)));
            appInfo.setLabel(pm.getApplicationLabel(packageInfo.applicationInfo).toString());
            appInfo.setPackage_name(packageInfo.applicationInfo.packageName);
            appInfo.setClassname(packageInfo.applicationInfo.name);
            appInfo.setVersionName(packageInfo.versionName);
            appInfo.setVersionCode(packageInfo.versionCode);
            appInfo.setSourceDir(packageInfo.applicationInfo.sourceDir);
            // The size is measured from the file at sourceDir and stored already formatted as a
            // string.
            appInfo.setSize(VTBStringUtils.getFileSize(FileUtils.getFileOrFolderSize(new File(packageInfo.applicationInfo.sourceDir))));
            //系统过滤
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                //系统包
                if (!hideSystemApps) {
                    // Reached only for packages with the FLAG_SYSTEM bit set, meaning they are
                    // installed in the system image, and only when hideSystemApps is false.
                    list.add(appInfo);
                }
            } else {
                //非系统包直接显示
                list.add(appInfo);
            }
            i++;
        }
        return list;
    }

    /**
     * The item whose uninstall was last confirmed; removeItem compares broadcast package names
     * against it.
     */
    AppInfo appInfo;

    /**
     * Copies the source file to the destination and returns the destination path on success, or ""
     * if any exception is thrown; then the streams are closed and the unfinished copy is deleted.
     */
    private String downLocalApk(String signSrcFilePath, String signDestFilePath) {
        try (FileOutputStream fos = new FileOutputStream(signDestFilePath);
             InputStream fis = new FileInputStream(signSrcFilePath)) {
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Copies in 10 KB chunks; each pass writes only the length bytes just read, so a short
            // final read adds no stale bytes.
            byte[] bt = new byte[1024 * 10];
            try {
                int length;
                while ((length = fis.read(bt)) != -1) {
                    bos.write(bt, 0, length);
                }
                bos.flush();
                fis.close();
                bos.close();
                return signDestFilePath;
            } catch (Exception e) {
                e.printStackTrace();
                new File(signDestFilePath).delete();
                return "";
            }
        } catch (Exception e) {
            // Reached when a stream cannot be opened, such as a missing source; the destination
            // may already have been created by then, so it is deleted here too.
            e.printStackTrace();
            new File(signDestFilePath).delete();
        }
        return "";
    }

    /**
     * Returns the path of a copy of the app's APK under the base folder, named from the package
     * plus the v.apk suffix, so com.example.app gives com.example.appv.apk; an existing copy is
     * reused without copying, and a failed copy shows a toast and yields an empty string.
     */
    private String getAppFilePath(AppInfo appInfo){
        // 文件名须以.apk结尾
        String unSignFilePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy", false) + "/" + appInfo.getPackage_name() + "v.apk";
        if (new File(unSignFilePath).exists()){
            return unSignFilePath;
        }else {
            String apkPath = downLocalApk(appInfo.getSourceDir(),unSignFilePath);
            if (StringUtils.isEmpty(apkPath)){
                ToastUtils.showShort("保存文件出现异常");
                apkPath = "";
            }
            return apkPath;
        }
    }

    private void sendFile(){
        if (adapter.getSelectedData() == null){
            ToastUtils.showShort("请选择文件");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppInfo>() {
            @Override
            public void onItemClick(View view, int position, AppInfo appInfo) {
                // Tapping a row opens the system settings page for that package.
                AppUtils.launchAppDetailsSettings(appInfo.getPackage_name());
            }
        });

        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<AppInfo>() {
            @Override
            public void onButtonClick(View button, int position, AppInfo date) {
                if (button.getId() == R.id.iv_select){
                    // The select icon always reports one file and shows the tapped app's
                    // precomputed size string.
                    binding.tvSelectTitle.setText("已选择1个文件");
                    binding.tvSelectSize.setText(date.getSize());
                }else if (button.getId() == R.id.tv_uninstall){
                    DialogUtil.showConfirmRreceiptDialog(mContext, "卸载app", "是否卸载" + adapter.getItem(position).getLabel(), new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // The item is re-read at confirm time and kept in the field, so the
                            // later removal broadcast can be matched to it.
                            appInfo = adapter.getItem(position);
                            // This only starts the system uninstall; the row goes away when the
                            // removal broadcast arrives.
                            AppUtils.uninstallApp(appInfo.getPackage_name());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back){
            finish();
        }else if (id == R.id.btn_send){
            sendFile();
        }
    }

    AppChangeReceiver receiver;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initView.
        unregisterReceiver(receiver);
        // Clearing the static handler stops the receiver from posting messages after destruction.
        handler = null;
    }

    public void removeItem(String packageName){
        // Only the row of the last confirmed uninstall is removed; a removal of any other package
        // leaves the list unchanged.
        if (appInfo != null && TextUtils.equals(appInfo.getPackage_name(), packageName)){
            adapter.remove(appInfo);
            ToastUtils.showShort("卸载完成");
        }
    }

    public class AppChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts without an action or a data URI carry no package to act on.
            if (action == null) return;

            Uri data = intent.getData();
            if (data == null) return;

            // For a package: URI, the scheme-specific part is the bare package name.
            String packageName = data.getSchemeSpecificPart(); // 获取包名

            // Added and replaced events are only logged; the list is not refreshed for them.
            switch (action) {
                // 应用安装成功
                case Intent.ACTION_PACKAGE_ADDED:
                    boolean isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    Log.d("AppChangeReceiver", "App installed: " + packageName + ", replacing: " + isReplacing);
                    break;

                // 应用卸载成功
                case Intent.ACTION_PACKAGE_REMOVED:
                    boolean replacingRemove = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    Log.d("AppChangeReceiver", "App uninstalled: " + packageName + ", replacing: " + replacingRemove);
                    // The message is posted whether or not EXTRA_REPLACING is set, and only while
                    // the handler is set.
                    if (handler != null){
                        Message message = Message.obtain();
                        message.what = 101;
                        message.obj = packageName;
                        handler.sendMessage(message);
                    }
                    break;

                // 应用更新成功
                case Intent.ACTION_PACKAGE_REPLACED:
                    Log.d("AppChangeReceiver", "App updated: " + packageName);
                    break;
            }
        }
    }
}
