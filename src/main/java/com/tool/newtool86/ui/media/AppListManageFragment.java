/*
 * Lists the device's non-system apps in a RecyclerView, loading them off the main thread, and lets
 * the user open an app's settings page or uninstall it. initView builds the list, calls getData,
 * then registers a package-change receiver. That receiver forwards each removal to the static
 * UninstallHandler as message 101, which calls removeItem on the still-attached fragment. The
 * uninstall confirm callback stores the chosen item in appInfo, and removeItem drops a row only
 * when the removed package matches that stored item. onDestroy unregisters the receiver and clears
 * the handler, so the registration in initView must come first.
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
import com.tool.newtool86.databinding.FragmentAppListManageBinding;
import com.tool.newtool86.entitys.AppInfo;
import com.tool.newtool86.ui.adapter.AppAdm2Adapter;
import com.tool.newtool86.utils.FileUtils;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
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

public class AppListManageFragment extends BaseFragment<FragmentAppListManageBinding, BasePresenter> {
    /**
     * Created in initView; bindEvent and sendFile use it without a null check, so they rely on
     * initView having run first.
     */
    private AppAdm2Adapter adapter;

    /**
     * Copies the file at path to filePath through a 10 KB buffer. Returns filePath on success and
     * "" on any exception (the streams are closed and the unfinished copy deleted), so callers test
     * for an empty string.
     */
    private String downLocalApk(String path, String filePath) {
        // The output file is opened before the input, so it exists (possibly empty) before any
        // read; on any failure the catch deletes it, so no partial copy is left at filePath.
        try (FileOutputStream fos = new FileOutputStream(filePath);//*传入文件路径
             InputStream input = new FileInputStream(path)) {
            // 输出流
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // 定义缓存数组
            byte[] buff = new byte[10 * 1024];
            // hasRead holds the byte count of the last read, and writing only buff[0, hasRead)
            // keeps stale bytes from an earlier, longer read out of the copy, e.g. a 25 KB file is
            // written as 10 KB, 10 KB, then 5 KB.
            int hasRead = 0;
            // 循环读取
            while ((hasRead = input.read(buff)) != -1) {
                bos.write(buff, 0, hasRead);
            }
            // The flush pushes bytes still held in the BufferedOutputStream to the file before
            // filePath is reported as a finished copy.
            bos.flush();
            input.close();
            bos.close();
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            new File(filePath).delete();
            return "";
        }

    }


    /**
     * Builds one AppInfo per installed package from PackageManager, with label, icon, version, APK
     * path and the size of sourceDir read through FileUtils. With isFilterSysApp true, packages
     * flagged FLAG_SYSTEM are skipped. The package and file work here blocks, which is why getData
     * runs it on the io scheduler.
     */
    public static ArrayList<AppInfo> getAllAppInfo(Context ctx, boolean isFilterSysApp) {
        ArrayList<AppInfo> appList = new ArrayList<AppInfo>(); //用来存储获取的应用信息数据
        PackageManager pm = ctx.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        int index = 0;
        for (PackageInfo info : packages) {
            AppInfo myInfo = new AppInfo();
            // The uid counter advances before the system-app check, so with filtering the kept
            // entries' uids can skip values, e.g. 0, 3, 4 when packages 1 and 2 are system apps.
            myInfo.setUid(index++);
            myInfo.setIcon(VTBStringUtils.drawableToBitmap(info.applicationInfo.loadIcon(pm)));
            myInfo.setLabel(pm.getApplicationLabel(info.applicationInfo).toString());
            //分析是不是系统应用
            if (isFilterSysApp) {
                // FLAG_SYSTEM is one bit in flags; a nonzero AND means a system app, and the rest
                // of that record is neither filled nor added.
                if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
            }

            myInfo.setPackage_name(info.applicationInfo.packageName);
            myInfo.setClassname(info.applicationInfo.name);
            myInfo.setVersionName(info.versionName);
            myInfo.setVersionCode(info.versionCode);
            myInfo.setSourceDir(info.applicationInfo.sourceDir);
            // The size comes from the installed APK file and is stored already formatted as text
            // by VTBStringUtils, so the list holds a string rather than a byte count.
            long size = FileUtils.getFileOrFolderSize(new File(info.applicationInfo.sourceDir));
            myInfo.setSize(VTBStringUtils.getFileSize(size));
            appList.add(myInfo);
        }
        return appList;
    }

    /**
     * Returns a path to a copy of the app's APK under the private base directory, named package
     * name plus "v.apk", e.g. com.example.app becomes com.example.appv.apk. An existing copy is
     * reused as is. Otherwise the APK at sourceDir is copied, and an empty string is returned with
     * a toast when the copy fails.
     */
    private String getAppFilePath(AppInfo appInfo) {


        //私有本地目录
        String filePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy", false);
        filePath = filePath + "/" + appInfo.getPackage_name() + "v" + ".apk";
        if (new File(filePath).exists()) {
            return filePath;
        }
        filePath = downLocalApk(appInfo.getSourceDir(), filePath);

        if (StringUtils.isEmpty(filePath)) {
            ToastUtils.showShort("保存文件出现异常");
            filePath = "";
        }
        return filePath;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_app_list_manage;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            sendFile();
        }
    }

    private void sendFile() {
        if (adapter.getSelectedData() == null) {
            ToastUtils.showShort("请选择文件");
            return;
        }

    }

    /**
     * Holds the item the user last confirmed for uninstall. The dialog's confirm callback sets it,
     * and removeItem compares it with the package named in the removal broadcast. Each confirm
     * overwrites it, so only the latest choice is matched.
     */
    AppInfo appInfo;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Tapping a row opens the system settings page for that package.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppInfo>() {
            @Override
            public void onItemClick(View view, int position, AppInfo data) {
                AppUtils.launchAppDetailsSettings(data.getPackage_name());
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<AppInfo>() {
            @Override
            public void onButtonClick(View view, int position, AppInfo data) {
                // The select icon only updates the header: a fixed one-item text plus this row's
                // formatted size.
                if (view.getId() == R.id.iv_select) {
                    binding.tvSelectTitle.setText("已选择1个文件");
                    binding.tvSelectSize.setText(data.getSize());
                } else if (view.getId() == R.id.tv_uninstall) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "卸载app", "是否卸载" + adapter.getItem(position).getLabel(), new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // appInfo is stored before uninstallApp starts the system uninstall
                            // flow, so removeItem can find the row when the removal broadcast
                            // arrives later. If the user cancels the system prompt, no removal
                            // happens and the row stays.
                            appInfo = adapter.getItem(position);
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
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        // 16 dp is converted to pixels for the screen density, e.g. 48 px at density 3.
        int paddingLR = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, paddingLR));

        // The adapter starts with null data; getData fills it later through addAllAndClear.
        adapter = new AppAdm2Adapter(mContext, null, R.layout.item_app_02);
        binding.rv.setAdapter(adapter);

        // Loading starts before the receiver is registered, so a package change during that short
        // gap is not reported to this fragment.
        getData();
        initReceiver();

    }

    private void initReceiver() {
        // The handler is created before the receiver, so the receiver's null check finds it when
        // the first removal arrives. It sits in a static field, so a later fragment instance
        // replaces it.
        handler = new UninstallHandler(this);
        // 创建广播接收器
        // 定义接收的Action
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);        // 应用安装
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);      // 应用卸载
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);     // 应用更新
        // Package broadcasts carry a package: URI as their data, and without this scheme the
        // filter matches none of them.
        filter.addDataScheme("package");                      // 必须添加数据方案

        // 注册接收器
        receiver = new AppChangeReceiver();
        // The receiver is registered on the hosting activity, so onDestroy must unregister it
        // through the same activity.
        requireActivity().registerReceiver(receiver, filter);
    }

    private void getData() {
        showLoadingDialog();
        // Observable.just(1) emits a single item only to run map once. map does the package scan
        // on the io thread, and the result is delivered on the main thread.
        Observable.just(1).map(new Function<Integer, List<AppInfo>>() {
                    @Override
                    public List<AppInfo> apply(Integer integer) throws Throwable {
                        return getAllAppInfo(mContext, true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<AppInfo> list) {
                        // Replaces the whole adapter contents with the fresh list.
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // The loading dialog is hidden on both error and completion, so it is
                        // closed however the stream ends.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    AppChangeReceiver receiver;

    // 广播接收器
    public class AppChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null) {
                Uri packageUri = intent.getData();
                if (packageUri == null) return;

                // For a package: URI the scheme-specific part is the package name, e.g.
                // package:com.example.app yields com.example.app.
                String packageName = packageUri.getSchemeSpecificPart(); // 获取包名

                switch (action) {
                    case Intent.ACTION_PACKAGE_ADDED:
                        // 应用安装（新安装或更新）
                        boolean replacingAdd = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                        Log.d("AppChangeReceiver", "App installed: " + packageName + ", replacing: " + replacingAdd);
                        break;
                    case Intent.ACTION_PACKAGE_REMOVED:
                        // 应用卸载
                        boolean replacingRemove = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                        Log.d("AppChangeReceiver", "App uninstalled: " + packageName + ", replacing: " + replacingRemove);
                        if (handler != null) {
                            // Message.obtain reuses a pooled Message; what = 101 is the code
                            // UninstallHandler checks before acting.
                            Message message = Message.obtain();
                            message.what = 101;
                            message.obj = packageName;
                            handler.sendMessage(message);
                        }
                        break;
                    case Intent.ACTION_PACKAGE_REPLACED:
                        // 应用更新
                        Log.d("AppChangeReceiver", "App updated: " + packageName);
                        break;
                }
            }
        }
    }

    /**
     * The field is static, so the inner receiver and the static handler class share one instance.
     * onDestroy sets it to null, so a broadcast delivered after that posts nothing.
     */
    private static UninstallHandler handler ;
    /**
     * Holds the fragment through a WeakReference so a queued message does not keep a destroyed
     * fragment reachable. Messages that arrive after the fragment is collected are dropped.
     */
    public static class UninstallHandler extends Handler {
        WeakReference<AppListManageFragment> fragmentRef;

        public UninstallHandler(AppListManageFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (fragmentRef.get() != null){
                AppListManageFragment fragment = fragmentRef.get();
                // Only message 101 is acted on, and only while the fragment is not detached.
                if (!fragment.isDetached() && msg.what == 101) {
                    fragment.removeItem((String) msg.obj);
                }
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in initReceiver. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(receiver);
        handler = null;

    }

    /**
     * Removes a row only when the removed package is the one the user confirmed, so uninstalls
     * made elsewhere leave the list unchanged. For example, removing com.example.other while
     * appInfo holds com.example.app does nothing.
     */
    public void removeItem(String packageName){
        if (appInfo!=null && TextUtils.equals(appInfo.getPackage_name(),packageName)){
            adapter.remove(appInfo);
            ToastUtils.showShort("卸载完成");
        }
    }


}
