/*
 * Shows the device's installed non-system apps in a two-column grid and lets the user act on each
 * one through a popup. onResume reloads the list on an io thread via getAllAppInfo. The result
 * replaces the contents of listAda, the list the adapter was built with. A tap on an item's more
 * button opens the app actions, and the chosen action reads listAda at the tapped position. It
 * then copies the APK, writes an "export" or "shoucang" record through DatabaseManager, shares the
 * APK file or starts the system uninstall screen.
 */
package com.telvilia.manage.ui.mime.adm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telvilia.manage.widget.popup.ActionPopup;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.FraAdmAppBinding;
import com.telvilia.manage.entitys.ApkExportRecordEntity;
import com.telvilia.manage.entitys.AppInfo;
import com.telvilia.manage.ui.adapter.AppAdmAdapter;
import com.telvilia.manage.utils.FileUtil;
import com.telvilia.manage.utils.VTBStringUtils;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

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
import java.util.ArrayList;
import java.util.List;

public class AdmAppFragment extends BaseFragment<FraAdmAppBinding, BasePresenter> implements BaseAdapterOnClick {

    private List<AppInfo> listAda;
    private AppAdmAdapter adapter;
    private ActionPopup pop;

    /**
     * Copies the file at path into the "dearxy" folder under the app's base file path and returns
     * the new path. The name is applabel, then the value of VTBTimeUtils.currentDateParserLong(),
     * then ".apk": applabel "a.b.c" gives "<base>/dearxy/a.b.c<time>.apk". Any exception is
     * printed and turns into an empty string, which the caller treats as failure.
     */
    private String downLocalApk(String applabel, String path) {
        FileOutputStream fou = null;
        InputStream inputStream = null;
        try {
            String file = VtbFileUtil.getBaseFilePath(mContext, "dearxy", false) + "/" + applabel + VTBTimeUtils.currentDateParserLong() + ".apk";
            fou = new FileOutputStream( file);
            inputStream = new FileInputStream(String.valueOf(path));
            BufferedOutputStream buffered = new BufferedOutputStream(fou);
            int len = -1;
            // Copies in 10 KB chunks (1024 * 10 bytes); read returns -1 at end of file, which ends
            // the loop.
            byte[] bytes = new byte[1024 * 10];
            while (-1 != (len = inputStream.read(bytes))) {
                buffered.write(bytes, 0, len);
            }
            buffered.flush();
            inputStream.close();
            buffered.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Runs on both paths: on success the streams were already closed above, and on failure
            // this is the only place they get closed.
            CloseUtils.closeIOQuietly(fou, inputStream);
        }
    }

    /**
     * Builds one AppInfo per package from PackageManager.getInstalledPackages(0), filling in the
     * label, names, source APK path, an icon bitmap and a formatted size of the source path. When
     * isHiddenSys is true, packages with the FLAG_SYSTEM bit are dropped; when false, every
     * package is kept.
     */
    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean isHiddenSys) {
        ArrayList<AppInfo> appInfoArrayList = new ArrayList<>();
        AppInfo AppInfo;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
        int count = 0;
        for (PackageInfo pi : packageInfoList) {
            AppInfo = new AppInfo();
            // The counter advances for every package, kept or dropped, so uids can have gaps:
            // packages ordered user, system, user with isHiddenSys true give uids 0 and 2.
            AppInfo.setUid(count++);
            AppInfo.setIcon(VTBStringUtils.drawableToBitmap(pi.applicationInfo.loadIcon(pm)));
            AppInfo.setLabel(pm.getApplicationLabel(pi.applicationInfo).toString());
            AppInfo.setPackage_name(pi.applicationInfo.packageName);
            AppInfo.setClassname(pi.applicationInfo.name);
            AppInfo.setSourceDir(pi.applicationInfo.sourceDir);
            AppInfo.setSize(VTBStringUtils.getFileSize(FileUtil.getFileOrFolderSize(new File(pi.applicationInfo.sourceDir))));

            // The empty branch is the drop case: a system package is left out only when hiding is
            // requested.
            if ((ApplicationInfo.FLAG_SYSTEM & pi.applicationInfo.flags) != 0
                    && isHiddenSys) {
            } else {
                appInfoArrayList.add(AppInfo);
            }
        }
        return appInfoArrayList;
    }

    public static AdmAppFragment newInstance() {
        return new AdmAppFragment();
    }

    /**
     * Observable.just(1) only triggers the chain and its value is ignored. map does the package
     * scan on the io thread, and onNext refreshes the list on the main thread. The loading dialog
     * closes in onComplete or onError.
     */
    private void showList() {
        showLoadingDialog();
        Observable.just(1)
                .map(new Function<Integer, List<AppInfo>>() {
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
                        // listAda is the same list the adapter was created with, so it is refilled
                        // in place rather than replaced.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Only the more button reacts; position is captured here and read again from listAda when an
     * action is picked.
     */
    @Override
    public void baseOnClick(View v, int position, Object paramte) {
        if (v.getId() == R.id.iv_more) {
            pop.showAppActions(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object action) {
                    String type = action.toString();
                    // Export: the file is copied first, and the database is touched only when the
                    // copy returned a path.
                    if ("export".equals(type)) {
                        String exportedPath = downLocalApk(listAda.get(position).getPackage_name(), listAda.get(position).getSourceDir());
                        if (!StringUtils.isEmpty(exportedPath)) {
                            ToastUtils.showShort("导出成功");
                            // Keeps one "export" record per package: a first export inserts it,
                            // and later exports only refresh its createTime. The record stores the
                            // installed APK's sourceDir, not the copied file's path.
                            ApkExportRecordEntity query = DatabaseManager.getInstance(mContext).getApkExportRecordDao().query("export", listAda.get(position).getPackage_name());
                            if (query == null) {
                                ApkExportRecordEntity apkExportRecordEntity = new ApkExportRecordEntity();
                                apkExportRecordEntity.setLabel(listAda.get(position).getLabel());
                                apkExportRecordEntity.setPackage_name(listAda.get(position).getPackage_name());
                                apkExportRecordEntity.setClassname(listAda.get(position).getClassname());
                                apkExportRecordEntity.setSourceDir(listAda.get(position).getSourceDir());
                                apkExportRecordEntity.setSize(listAda.get(position).getSize());
                                apkExportRecordEntity.setType("export");
                                apkExportRecordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                                DatabaseManager.getInstance(mContext).getApkExportRecordDao().insert(apkExportRecordEntity);
                            } else {
                                query.setCreateTime(VTBTimeUtils.currentDateParserLong());
                                DatabaseManager.getInstance(mContext).getApkExportRecordDao().update(query);
                            }
                        } else {
                            ToastUtils.showShort("导出失败,请重新操作");
                        }
                    } else if ("shoucang".equals(type)) {
                        // Same one-record-per-package rule as export, under type "shoucang", with
                        // no file copy.
                        ApkExportRecordEntity query = DatabaseManager.getInstance(mContext).getApkExportRecordDao().query("shoucang", listAda.get(position).getPackage_name());
                        if (query == null) {
                            ApkExportRecordEntity apkExportRecordEntity = new ApkExportRecordEntity();
                            apkExportRecordEntity.setLabel(listAda.get(position).getLabel());
                            apkExportRecordEntity.setPackage_name(listAda.get(position).getPackage_name());
                            apkExportRecordEntity.setClassname(listAda.get(position).getClassname());
                            apkExportRecordEntity.setSourceDir(listAda.get(position).getSourceDir());
                            apkExportRecordEntity.setSize(listAda.get(position).getSize());
                            apkExportRecordEntity.setType("shoucang");
                            apkExportRecordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            DatabaseManager.getInstance(mContext).getApkExportRecordDao().insert(apkExportRecordEntity);
                        } else {
                            query.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            DatabaseManager.getInstance(mContext).getApkExportRecordDao().update(query);
                        }
                    } else if ("share".equals(type)) {
                        // Shares the installed APK at sourceDir through the app's FileProvider
                        // authority.
                        VtbShareUtils.shareFile(mContext, "com.sjgjqp.vtbi.fileProvider", listAda.get(position).getSourceDir());
                    } else if ("delete".equals(type)) {
                        try {
                            // ACTION_DELETE with a package: URI opens the system uninstall prompt;
                            // if no activity can take it, the exception text is shown as a toast.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DELETE);
                            intent.setData(Uri.parse("package:" + listAda.get(position).getPackage_name()));
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showShort(e.toString());
                        }


                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        pop = new ActionPopup(mContext);
        listAda = new ArrayList<>();
        // Two-column vertical grid, with ItemDecorationPading(10) spacing the items.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter and listAda share one list instance, and this fragment is the adapter's
        // click listener, which routes taps to baseOnClick.
        adapter = new AppAdmAdapter(mContext, listAda, R.layout.item_app, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_adm_app;
    }

    /**
     * Reloading on every resume also picks up apps removed through the uninstall screen once the
     * user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
