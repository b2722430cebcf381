/*
 * Lists either images or videos from MediaStore in a two-column grid, chosen by the "type" intent
 * extra read in initView. initView sets the toolbar title for that kind, builds the adapter over
 * listAda and calls showImage, which scans MediaStore and refills listAda. Tapping an item's more
 * button opens file actions: share sends the file through the FileProvider authority, and delete
 * asks for confirmation, removes the file and then the list entry. The type field is set once in
 * initView and read by both showImage and the delete path.
 */
package com.telvilia.manage.ui.mime.adm;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.telvilia.manage.widget.popup.ActionPopup;
import com.telvilia.manage.databinding.ActivityAdmImageBinding;
import com.telvilia.manage.entitys.ImageEntity;
import com.telvilia.manage.ui.adapter.ImageAdmAdapter;
import com.telvilia.manage.utils.VTBStringUtils;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdmImageActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> implements BaseAdapterOnClick {

    private List<ImageEntity> listAda;
    private ImageAdmAdapter adapter;
    private String type;
    private ActionPopup pop;

    /**
     * Queries on the io thread and delivers on the main thread. The loading dialog is hidden in
     * accept, or when the query fails.
     */
    private void showImage() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                // Builds the whole list before emitting it once; no onComplete is sent, which the
                // two-consumer subscribe below does not rely on.
                List<ImageEntity> list = new ArrayList<>();
                Cursor cursor = null;
                // Images: only the four listed MIME types, newest DATE_TAKEN first. Videos: every
                // row, in the provider's default order.
                if ("image".equals(type)) {
                    Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver mContentResolver = mContext.getContentResolver();
                    //只查询jpeg、png、jpg和gif的图片
                    cursor = mContentResolver.query(mImageUri, null,
                            MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=?",
                            new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");

                } else if ("video".equals(type)) {
                    cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                }
                // A type other than "image" or "video", or a query that returns null, leaves the
                // cursor null, so an empty list is emitted.
                if (cursor == null) {
                    emitter.onNext(list);
                    return;
                }
                while (cursor.moveToNext()) {
                    String path = null;
                    //获取文件的路径
                    if ("image".equals(type)) {
                        // The DATA column holds the file's path, which becomes the entity's path
                        // and the source of its name and size.
                        path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    } else {
                        path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    }
                    //根据路径获取文件
                    File imageFile = new File(path);
                    File parentFile = imageFile.getParentFile();
                    // Rows whose path has no parent directory are skipped.
                    if (parentFile == null) {
                        continue;
                    }
                    String dir = parentFile.getAbsolutePath();
                    String name = parentFile.getName();
                    ImageEntity imageSaveBean = new ImageEntity();
                    imageSaveBean.setPath(path);
                    imageSaveBean.setSe(false);
                    imageSaveBean.setName(imageFile.getName());
                    // Size is the file length in bytes formatted by VTBStringUtils.getFileSize; a
                    // file that no longer exists reports length 0.
                    imageSaveBean.setSize(VTBStringUtils.getFileSize(imageFile.length()));

                    list.add(imageSaveBean);
                }
                cursor.close();
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> json) throws Exception {
                        hideLoadingDialog();
                        // listAda is the adapter's own list, so it is refilled in place.
                        listAda.clear();
                        listAda.addAll(json);
                        adapter.addAllAndClear(listAda);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Only the more button reacts; the chosen action string arrives in a local named type that
     * shadows the field.
     */
    @Override
    public void baseOnClick(View v, int position, Object paramte) {
        if (v.getId() == R.id.iv_more) {
            pop.showFileActions(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object action) {
                    String type = action.toString();
                    if ("rename".equals(type)) {

                    } else if ("share".equals(type)) {
                        // Shares the file at the entry's path through the app's FileProvider
                        // authority.
                        VtbShareUtils.shareFile(mContext, "com.sjgjqp.vtbi.fileProvider", listAda.get(position).getPath());
                    } else if ("delete".equals(type)) {
                        // The delete runs only on confirm; cancel leaves the file and the list
                        // untouched.
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定进行删除", new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                boolean deleted = false;
                                // AdmImageActivity.this.type reaches the field holding the media
                                // kind, past the local action string of the same name.
                                if ("image".equals(AdmImageActivity.this.type)) {
                                    // Images go through VTBStringUtils.deleteImage, whose boolean
                                    // result decides what follows.
                                    deleted = VTBStringUtils.deleteImage(mContext, listAda.get(position).getPath());
                                } else if ("video".equals(AdmImageActivity.this.type)) {

                                    // Videos are deleted straight from storage, and on success a
                                    // scan request for the file's URI is broadcast so the media
                                    // scanner can reflect the deletion.
                                    File file = new File(listAda.get(position).getPath());
                                    deleted = FileUtils.delete(file);
                                    if (deleted) {
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri contentUri = Uri.fromFile(file);
                                        mediaScanIntent.setData(contentUri);
                                        sendBroadcast(mediaScanIntent);
                                    }
                                }
                                // The item is removed from the list only when the file is gone.
                                if (!deleted) {
                                    ToastUtils.showShort("删除失败");
                                    return;
                                }
                                // Removes the entry found at position and hands the shortened list
                                // to the adapter.
                                listAda.remove(listAda.get(position));
                                adapter.addAllAndClear(listAda);
                                ToastUtils.showShort("删除成功");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        pop = new ActionPopup(mContext);
        // Expected values are "image" or "video"; any other value sets no toolbar title and leads
        // to an empty list.
        type = getIntent().getStringExtra("type");
        if ("image".equals(type)) {
            initToolBar("相册管理");
        } else if ("video".equals(type)) {
            initToolBar("视频管理");
        }
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        listAda = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter shares listAda and reports taps to this activity's baseOnClick.
        adapter = new ImageAdmAdapter(mContext, listAda, R.layout.item_image_adm, this);
        binding.recycler.setAdapter(adapter);
        // Loading starts only after the adapter exists, since accept hands the results to it.
        showImage();
        CoreManager.getInstance().attachToContainer(this, binding.container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_image);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
