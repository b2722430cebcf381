/*
 * Lists the APK files found on the device and lets the user open, select and delete them. initView
 * builds the recycler view and starts an asynchronous scan filtered to the apk extension, and the
 * scan callback either fills the adapter or shows the empty notice. The isEdit flag and the
 * adapter's own edit state are switched together by changeEditStatus, and that state decides
 * whether a row tap opens a file or adds it to the selection. Deletion, from the selection or from
 * a long-pressed row, goes through a confirm dialog before delete removes files and rows.
 */
package com.tool.newtool86.ui.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.common.ZFileTypeManage;
import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.FragmentApkListBinding;
import com.tool.newtool86.ui.adapter.LocalMediaAdapter;
import com.tool.newtool86.ui.dkplayer.DkPlayerActivity;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ApkListFragment extends BaseFragment<FragmentApkListBinding, BasePresenter> {

    /**
     * Intent extra key under which startActivity passes the file type name.
     */
    public static final String KEY_TYPE = "FILE_TYPE";
    /**
     * Fragment-side copy of the edit mode; only changeEditStatus changes it, keeping the adapter,
     * the title button and the delete bar in step with it.
     */
    private boolean isEdit;
    /**
     * Extensions handed to the file scan; initView sets it before initDatas uses it.
     */
    private String[] filterArray;
    private LocalMediaAdapter adapter;
    private String type = "apk";

    public static void startActivity(Context context, String name){
        // LocalMediaListActivity lists the files of the type given under the same key.
        Intent intent = new Intent(context, LocalMediaListActivity.class);
        intent.putExtra(KEY_TYPE,name);
        context.startActivity(intent);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_apk_list;
    }

    @Override
    public void initView() {
        filterArray = new String[]{"apk"};
        // The adapter starts with null data; rows arrive later from the scan callback.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_file, type);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.ry.setAdapter(adapter);
        // Runs after the adapter is attached, because the scan callback writes straight into it.
        initDatas(filterArray);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        BaseRecylerAdapter.OnItemClickLitener<ZFileBean> onItemClick = new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(View view, int position, ZFileBean zFileBean) {
                if (!adapter.isEdit()){
                    // Paths whose lookup result is a VideoType open in DkPlayerActivity; every
                    // other path goes to openFile with the tapped view.
                    if (ZFileTypeManage.getTypeManager().getFileType(zFileBean.getFilePath()) instanceof com.kathline.library.type.VideoType){
                        DkPlayerActivity.start(mContext,zFileBean.getFilePath(),"",false);
                    }else {
                        ZFileTypeManage.getTypeManager().openFile(zFileBean.getFilePath(),view);
                    }
                }else {
                    adapter.addSelected(zFileBean);
                    List<ZFileBean> selectedList = adapter.getSelectedData();
                    if (!selectedList.isEmpty()){
                        // The label shows the total size of the whole selection, recomputed on
                        // each tap: selected files of 1,048,576 and 524,288 bytes sum to 1,572,864
                        // bytes, which getFileSize formats for the button.
                        long selectSize = 0;
                        for (ZFileBean selected : selectedList) {
                            selectSize += FileUtils.getLength(selected.getFilePath());
                        }
                        binding.tvDelete.setText(MessageFormat.format("删除 已选({0})", VTBStringUtils.getFileSize(selectSize)));
                    }else {
                        // An empty selection shows a fixed zero label rather than formatting a
                        // zero sum.
                        binding.tvDelete.setText("删除 已选(0MB)");
                    }
                }
            }
        };
        adapter.setOnItemClickLitener(onItemClick);

        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View button, int position, ZFileBean date) {
                // The select icon shows only in edit mode; like a row tap there, it selects and
                // recomputes the delete label.
                if (button.getId() == R.id.iv_select){
                    onItemClick.onItemClick(button, position, date);
                }
            }
        });

        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The position is captured at long-press time, and the item is read from the
                // adapter only when the user confirms.
                DialogUtil.showConfirmRreceiptDialog(mContext, "删除文件", "是否要删除这个安装包?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        List<ZFileBean> data = new ArrayList<>();
                        // Single-row deletion reuses delete with a one-element list.
                        data.add(adapter.getItem(position));
                        delete(data);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_right){
            changeEditStatus();
        }else if (id == R.id.tv_delete){
            // The selection is read when the delete button is pressed, and the dialog's confirm
            // deletes that same list.
            List<ZFileBean> selectedList = adapter.getSelectedData();
            // An empty selection stops here with a toast and no dialog.
            if (selectedList.isEmpty()){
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
        }
    }

    /**
     * Deletes each file on disk, then removes only the rows whose files were deleted; with three
     * items where one delete fails, two rows go, the failed one stays, and the toast reports
     * failure.
     */
    private void delete(List<ZFileBean> list){
        // 删除
        List<ZFileBean> failed = new ArrayList<>();
        for (ZFileBean zFileBean : list) {
            if (!FileUtils.delete(zFileBean.getFilePath())) failed.add(zFileBean);
            // The rescan runs for every path, whether it was deleted or not, so the media store
            // sees the current state of each one.
            MediaScannerConnection.scanFile(mContext, new String[]{zFileBean.getFilePath()},null, null);
        }
        // Files that could not be deleted keep their rows.
        list.removeAll(failed);
        // The success toast appears only when no file failed.
        ToastUtils.showShort(failed.isEmpty() ? "删除成功" : "删除失败");
        adapter.removeData(list);
        // A delete from edit mode leaves it; a long-press delete outside it leaves the mode off.
        if (isEdit) {
            changeEditStatus();
        }
    }

    /**
     * Flips the mode and pushes it to the title text, the delete bar's visibility and the adapter;
     * the delete label is reset to zero both on entry and on exit.
     */
    @SuppressLint("SetTextI18n")
    private void changeEditStatus(){
        isEdit = !isEdit;
        binding.tvTitleRight.setText(isEdit ? "取消" : "管理");
        binding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.changeEditStatus(isEdit);
        binding.tvDelete.setText("删除 已选(0MB)");
    }

    /**
     * Reloads the list: edit mode is left first, then the scan result is handed to the adapter.
     */
    private void initDatas(String[] filterArray) {
        if (isEdit){
            changeEditStatus();
        }
        new ZFileAsync(mContext, new ZFileAsync.CallBack() {

            @Override
            public void invoke(List<ZFileBean> list) {
                // A null or empty result shows the empty notice and hides the manage button;
                // INVISIBLE keeps its layout space.
                if (list == null || list.isEmpty()) {
                    binding.tvDataEmpty.setVisibility(View.VISIBLE);
                    binding.tvTitleRight.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvDataEmpty.setVisibility(View.GONE);
                    adapter.addAllAndClear(list);
                    // The manage button is shown only when there are rows to manage.
                    binding.tvTitleRight.setVisibility(View.VISIBLE);
                }
            }
        }).start(filterArray);
    }
}
