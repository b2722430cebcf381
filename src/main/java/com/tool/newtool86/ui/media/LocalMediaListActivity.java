/*
 * Lists local files of one category, chosen by the launching intent's FILE_TYPE extra, and lets
 * the user open them or select and delete them. initView maps the category to a title, an
 * extension filter and a grid or list layout. initDatas then scans asynchronously and fills the
 * adapter or shows the empty view. In edit mode, taps select rows and the delete label shows their
 * combined size; the delete button asks for confirmation, and delete then removes the files and
 * the deleted rows. A swipe reloads the list with the same filter.
 */
package com.tool.newtool86.ui.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.common.ZFileTypeManage;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.type.VideoType;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.common.constant.FileSuffixConstants;
import com.tool.newtool86.databinding.ActivityLocalMediaListBinding;
import com.tool.newtool86.ui.adapter.LocalMediaAdapter;
import com.tool.newtool86.ui.dkplayer.DkPlayerActivity;
import com.tool.newtool86.ui.encrypt.presenter.EncryptFilePresenter;
import com.tool.newtool86.utils.VTBStringUtils;
import com.tool.newtool86.widget.dialog.MyLoadingDialog;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LocalMediaListActivity extends WrapperBaseActivity<ActivityLocalMediaListBinding, BasePresenter> {

    public static final String KEY_TYPE = "FILE_TYPE";

    private LocalMediaAdapter adapter;
    private String type;
    private EncryptFilePresenter encryptFilePresenter;
    /**
     * Kept from initView so that a swipe refresh scans with the same extensions.
     */
    private String[] filterArray;

    /**
     * Flips edit mode on the title label, the delete button's visibility and the adapter; the
     * delete label is reset to 0MB on every toggle, whichever way it goes.
     */
    private void changeEditStatus() {
        isEdit = !isEdit;
        binding.tvTitleRight.setText(isEdit ? "取消" : "管理");
        binding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.changeEditStatus(isEdit);
        binding.tvDelete.setText(MessageFormat.format("删除 已选({0})", "0MB"));
    }


    /**
     * Edit mode is ended before reloading so the title label and delete button match the fresh
     * rows.
     */
    private void initDatas(String[] mimeTypes) {
        if (isEdit) {
            changeEditStatus();
        }
        MyLoadingDialog dialog = new MyLoadingDialog();
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "  ");
        //准备数据源
        new ZFileAsync(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> DataLists) {
                // With rows, the empty view hides and the right label shows. With none, that label
                // is made invisible, so edit mode cannot be entered on an empty list.
                if (DataLists != null && !DataLists.isEmpty()) {
                    binding.tvDataEmpty.setVisibility(View.GONE);
                    adapter.addAllAndClear(DataLists);
                    binding.tvTitleRight.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDataEmpty.setVisibility(View.VISIBLE);
                    // Rows of an earlier load whose files are gone are cleared too.
                    adapter.addAllAndClear(new ArrayList<>());
                    binding.tvTitleRight.setVisibility(View.INVISIBLE);
                }
                dialog.hideDialog();
            }
        }).start(mimeTypes);
    }

    /**
     * The category goes under KEY_TYPE; this helper does not set the "title" extra that initView
     * reads.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, LocalMediaListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_media_list);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra(KEY_TYPE);
        // A "title" extra is shown first but is overwritten by any of the six known types. Only
        // another type keeps it, and that case leaves filterArray null.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);
        if (TextUtils.equals("image", type)) {
            binding.tvTitle.setText("图片");
            filterArray = new String[]{"png", "jpg", "jpeg"};
        } else if (TextUtils.equals("video", type)) {
            binding.tvTitle.setText("视频");
            filterArray = new String[]{"mp4", "mkv", "3gp"};
        } else if (TextUtils.equals("audio", type)) {
            binding.tvTitle.setText("音频");
            filterArray = new String[]{"mp3", "aac", "wav"};
        } else if (TextUtils.equals("document", type)) {
            binding.tvTitle.setText("文档");
            filterArray = FileSuffixConstants.DOCUMENT_SUFFIXES;
        } else if (TextUtils.equals("apk", type)) {
            binding.tvTitle.setText("安装包");
            filterArray = new String[]{"apk"};
        } else if (TextUtils.equals("zip", type)) {
            // The zip category shares the 文档 title with document and differs only in its suffix
            // list.
            binding.tvTitle.setText("文档");
            filterArray = FileSuffixConstants.ZIP_SUFFIXES;
        }
        // Images and videos use a three-column grid with 10dp gaps and the item_local_video row;
        // every other type uses a vertical list with 12dp padding.
        if (TextUtils.equals("image", type) || TextUtils.equals("video", type)) {
            adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_video, type);
            binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3));
            binding.ry.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        } else {
            adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_file, type);
            binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
            binding.ry.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        }
        binding.ry.setAdapter(adapter);
        initDatas(filterArray);
        BaseCoreManager.getInstance().attachActivity(this);

    }

    private boolean isEdit;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden straight away, and the reload runs one second later
                // through a Handler bound to the looper of the thread running onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDatas(filterArray);
                    }
                }, 1000);
                binding.swipeFresh.setRefreshing(false);
            }
        });

        // Kept in a local so the button listener can route iv_select taps to the same handling.
        BaseRecylerAdapter.OnItemClickLitener<ZFileBean> onItemClick = new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean data) {
                // When isEdit() is false, a tap opens the file. If getFileType returns a
                // VideoType for the path, the file goes to DkPlayerActivity; otherwise it goes to
                // openFile.
                if (!adapter.isEdit()) {
                    if (ZFileTypeManage.getTypeManager().getFileType(data.getFilePath()) instanceof VideoType) {
                        DkPlayerActivity.start(mContext, data.getFilePath(), "",false);
                    } else {
                        ZFileTypeManage.getTypeManager().openFile(data.getFilePath(), view);
                    }

                } else {
                    adapter.addSelected(data);
                    // The total is recomputed over the whole selection after each tap rather than
                    // adjusted by one file; e.g. selected files of 1,048,576 and 524,288 bytes
                    // pass 1,572,864 to getFileSize.
                    List<ZFileBean> selectedList = adapter.getSelectedData();
                    if (!selectedList.isEmpty()) {
                        long size = 0;
                        for (ZFileBean item : selectedList) {
                            size = size + FileUtils.getLength(item.getFilePath());
                        }
                        binding.tvDelete.setText(MessageFormat.format("删除 已选({0})", VTBStringUtils.getFileSize(size)));
                    } else
                        binding.tvDelete.setText(MessageFormat.format("删除 已选({0})", "0MB"));
                }
            }
        };
        adapter.setOnItemClickLitener(onItemClick);
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean data) {
                // The iv_select button shows only in edit mode; like a row tap there, it selects
                // and recomputes the delete label.
                if (view.getId() == R.id.iv_select)
                    onItemClick.onItemClick(view, position, data);
            }
        });
    }

    /**
     * iv_title_back and iv_back both close the screen; tv_title_right toggles edit mode.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                changeEditStatus();
                break;
            case R.id.tv_delete:
                // An empty selection stops with a toast before any dialog; otherwise the list
                // fetched here is handed to delete when the dialog is confirmed.
                List<ZFileBean> selectedList = adapter.getSelectedData();
                if (selectedList.isEmpty()) {
                    ToastUtils.showShort("请选择要删除的文件");
                    return;
                }
                DialogUtil.showConfirmRreceiptDialog(mContext, "删除文件", "是否要删除所选择的文件?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        delete(selectedList);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            default:
        }
    }

    /**
     * Every path is deleted and then passed to both scan calls so the media index drops it.
     * Afterwards the deleted items leave the adapter (files that could not be deleted stay, and the
     * toast tells of the failure), and changeEditStatus toggles edit mode back off; this relies on
     * the delete button being reachable only in edit mode.
     */
    private void delete(List<ZFileBean> selectedList) {
        List<ZFileBean> failed = new ArrayList<>();
        for (ZFileBean item : selectedList) {
            if (!FileUtils.delete(item.getFilePath())) failed.add(item);
            VTBStringUtils.notifySystemToScan(item.getFilePath());
            MediaScannerConnection.scanFile(mContext, new String[]{item.getFilePath()}, null, null);
        }
        // For example, with three selected files and one failing, the failure toast shows, the
        // other two rows leave the adapter, and the failed row stays.
        selectedList.removeAll(failed);
        ToastUtils.showShort(failed.isEmpty() ? "删除成功" : "删除失败");
        adapter.removeData(selectedList);
        // Turning edit mode off here also hides the delete button and resets its label to 0MB.
        changeEditStatus();
    }
}
