/*
 * Shows the stored APK export records of one type in a two-column grid, each paired with the icon
 * of its installed app, and lets the user delete records. newInstance puts the type into the
 * fragment arguments, onSetLayoutId reads it back, and initView sets up the grid and the adapter.
 * onResume calls showList each time the fragment comes to the foreground. showList queries the
 * database by type and loads the icons on an io thread, then on the main thread replaces listAda
 * and switches the empty-state view. A delete removes the record from the database and from
 * listAda, then updates the same empty-state view.
 */
package com.telvilia.manage.ui.mime.adm;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telvilia.manage.widget.popup.ActionPopup;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.FraAdmAppBinding;
import com.telvilia.manage.entitys.ApkExportRecordEntity;
import com.telvilia.manage.ui.adapter.ApkExportRecordAdapter;
import com.telvilia.manage.utils.VTBStringUtils;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ApkOperationRecordFragment extends BaseFragment<FraAdmAppBinding, BasePresenter> implements BaseAdapterOnClick {
    private List<ApkExportRecordEntity> listAda;
    private ApkExportRecordAdapter adapter;
    private ActionPopup pop;
    private String type;

    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    /**
     * Looks up the app's icon through PackageManager; if the package is not installed or the
     * lookup fails, it logs the exception and returns null.
     */
    private Drawable getAppIcon(String packageName) {
        try {
            //获取packageManager
            PackageManager packageManager = mContext.getPackageManager();
            //获取packageInfo
            ApplicationInfo packageInfo = packageManager.getApplicationInfo(packageName, 0);
            //返回图标（Drawable）
            Log.i("GetApplicationListUtils", "getAppIcon");
            return packageInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("GetApplicationListUtils", "Exception");
            return null;
        }

    }
    /**
     * Passes the record type through the fragment arguments, so it is kept when the system
     * recreates the fragment; onSetLayoutId reads it back.
     */
    public static ApkOperationRecordFragment newInstance(String type) {
        ApkOperationRecordFragment fragment = new ApkOperationRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        // Reading type here sets it before onResume calls showList; the fragment must be built
        // with newInstance so that the arguments exist.
        type=getArguments().getString("type");
        return R.layout.fra_adm_app;
    }

    private void showList(){
        showLoadingDialog();
        // Observable.just(1) gives a single emission whose value is ignored; map does the database
        // query and icon loading on the io scheduler chosen below.
        Observable.just(1).map(new Function<Integer, List<ApkExportRecordEntity>>() {
            @Override
            public List<ApkExportRecordEntity> apply(Integer integer) throws Throwable {
                List<ApkExportRecordEntity> list=DatabaseManager.getInstance(mContext).getApkExportRecordDao().findByType(type);
                for (int i = 0; i < list.size(); i++) {
                    // One PackageManager lookup per record, done on the worker thread; an
                    // uninstalled package yields a null icon from getAppIcon.
                    Drawable icon =getAppIcon(list.get(i).getPackage_name());
                    list.get(i).setIcon(VTBStringUtils.drawableToBitmap(icon));
                }
                return list;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ApkExportRecordEntity>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ApkExportRecordEntity> apkEntities) {
                // Replaces the list instead of appending to it, so the reload on every onResume
                // never duplicates rows.
                listAda.clear();
                listAda.addAll(apkEntities);
                adapter.addAllAndClear(listAda);
                // tvError acts as the empty state and is shown when no records match the type.
                if (listAda.size() == 0) {
                    binding.tvError.setVisibility(View.VISIBLE);
                } else {
                    binding.tvError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // On error the loading dialog is hidden and the list keeps whatever it showed
                // before.
                Log.e("-----error", e.getLocalizedMessage());
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {
                // For this single-item source onComplete follows onNext, so the dialog closes
                // after the list has been filled.
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void baseOnClick(View view, int position, Object data) {
        if(view.getId()==R.id.iv_more){
            pop.showDeletePop(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object data) {
                    // This local type shadows the field; only the "delete" action is handled.
                    String type=data.toString();
                    if("delete".equals(type)){
                        // Deletes the record on the main thread, then removes it from listAda by
                        // the captured position and sets the empty state again as onNext does.
                        DatabaseManager.getInstance(mContext).getApkExportRecordDao().delete(listAda.get(position));
                        listAda.remove(position);
                        adapter.addAllAndClear(listAda);
                        if (listAda.size() == 0) {
                            binding.tvError.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvError.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        pop=new ActionPopup(mContext);
        listAda=new ArrayList<>();
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager=new GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter=new ApkExportRecordAdapter(mContext,listAda, R.layout.item_app,this);
        binding.recycler.setAdapter(adapter);
    }
}
