/*
 * Lists the archive files found on the device and lets the user view details, share, delete or
 * extract each one, with a toolbar link to the extraction history in ZipRecordActivity. initView
 * sets up the toolbar, popup and adapter, then starts an asynchronous scan for Cons.ZIP_FILE_TYPES
 * that fills listAda. A row's more icon opens a popup whose item clicks are dispatched in
 * baseOnClick. Extraction goes through CoreManager.checkAndRun, then a confirm dialog, then a
 * folder picker, and finally a background thread that unzips the file and stores a record in the
 * database.
 */
package com.telvilia.manage.ui.mime.compress;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.telvilia.manage.common.Cons;
import com.telvilia.manage.widget.popup.ActionPopup;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.ActivityAdmImageBinding;
import com.telvilia.manage.entitys.ZipRecordEntity;
import com.telvilia.manage.ui.adapter.ZipAdmAdapter;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdmZipActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> implements BaseAdapterOnClick {

    private List<ZFileBean> listAda;
    private ActionPopup pop;
    private ZipAdmAdapter adapter;
    /**
     * A new folder picker is created on each confirmed extraction; this field keeps only the
     * latest one.
     */
    private ZFileSelectFolderDialog dialog;
    private void showDialog(final ZFileBean file) {
        // Nothing is extracted unless the user confirms this dialog; cancel does nothing.
        DialogUtil.showConfirmRreceiptDialog(mContext, "解压", "是否解压文件", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                dialog=ZFileSelectFolderDialog.newInstance("压缩");
                dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    @Override
                    public void invoke(String path) {
                        // Extraction runs off the UI thread; ToastUtils posts its toasts to it.
                        new Thread(() -> {
                            try {
                                // Target folder is the chosen path plus the file name with ".zip"
                                // and ".rar" removed, e.g. "/sdcard/Download" and "photos.zip"
                                // give "/sdcard/Download/photos"; replace removes every occurrence
                                // in the name, not only a trailing one.
                                List<File> F_file = ZipUtils.unzipFile(file.getFilePath(), path+"/"+file.getFileName().replace(".zip","").replace(".rar",""));
                                // A record is stored and the toast shown only when unzipFile returns a
                                // list. A null result stores nothing and shows no message; an
                                // IOException shows the failure toast.
                                if(F_file!=null){
                                    // The record is built from the scanned file, stamped with the
                                    // current time, and inserted on this worker thread, away from
                                    // the main thread.
                                    ZipRecordEntity record=new ZipRecordEntity(file);
                                    record.setCreateTime(VTBTimeUtils.currentDateParserLong());
                                    DatabaseManager.getInstance(mContext).getZipEntityDao().insert(record);
                                    ToastUtils.showShort(getString(R.string.pass_success));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort(getString(R.string.pass_failed));
                            }
                        }).start();
                    }
                });
                // mContext is used here as an activity with a support fragment manager to host the
                // picker.
                dialog.show(mContext.getSupportFragmentManager(),"----------------");

            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void baseOnClick(View view, final int position, Object o) {
        if(view.getId()==R.id.iv_more){
            // the popup item clicked decides the action; the list item is the outer view and position
            pop.showZipPop(view, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View itemView, int index, Object data) {
                    // tv_xx is tested in its own if, separate from the chain below; each popup
                    // item has one id, so only one branch acts per click.
                    if(itemView.getId()==R.id.tv_xx){
                        // Passes true as the third argument, where the document screen passes
                        // false.
                        pop.showDetailPop(view,listAda.get(position),true);
                    }
                    if(itemView.getId()==R.id.tv_share){
                        VtbShareUtils.shareFile(mContext,"com.sjgjqp.vtbi.fileProvider",listAda.get(position).getFilePath());
                    }else if(itemView.getId()==R.id.tv_delete){
                        // Deletes the file from storage, then removes its entry by the position
                        // captured when the popup was opened.
                        FileUtils.delete(listAda.get(position).getFilePath());
                        listAda.remove(position);
                        adapter.addAllAndClear(listAda);
                    }else if(itemView.getId()==R.id.tv_zip){
                        // showDialog is called only from onPass, so extraction waits on
                        // CoreManager's check and does not start if onPass is never called.
                        CoreManager.getInstance().checkAndRun(AdmZipActivity.this, new CoreManager.OnPassListener() {
                            @Override
                            public void onPass() {
                                showDialog(listAda.get(position));
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void bindEvent() {
             // Registers the right-title click so that onClickCallback receives tv_title_right.
             setRightTitleOnClickListener();
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId()==R.id.tv_title_right){
            // Opens the extraction history screen.
            skipAct(ZipRecordActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_image);

    }


    @Override
    public void initView() {
        pop=new ActionPopup(this);
        initToolBar("压缩包管理");
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        // Clears the toolbar background, then shows the right title as a blue link to the history.
        setToolBarBg(null);
        showRightTitle();
        getRightTitle().setText("解压记录");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorBlue158));
        listAda=new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter=new ZipAdmAdapter(mContext,listAda,R.layout.item_word,this);
        binding.recycler.setAdapter(adapter);
        ZFileAsync fileUtils=new ZFileAsync(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> list) {
                // A null or empty scan result leaves the current list unchanged.
                if(list!=null && list.size()>0)
                {
                    listAda.clear();
                    listAda.addAll(list);
                    adapter.addAllAndClear(listAda);

                }
            }
        });
        fileUtils.start(Cons.ZIP_FILE_TYPES);
    }
}
