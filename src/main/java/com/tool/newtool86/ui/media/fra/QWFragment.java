/*
 * Lists files found by a background scan in a RecyclerView and lets the user open them or, in edit
 * mode, select them and delete, move or copy them. The arguments from newInstance choose the
 * extension filter, a type value and a source key, and getNow picks the scanner from the key.
 * Every scan reports to the same callBack, which toggles the empty-state text and replaces the
 * adapter's data. getNow runs on resume, on swipe refresh and after a move or copy, and before
 * each scan it leaves edit mode. Each file change is followed by a media scan of the affected
 * path.
 */
package com.tool.newtool86.ui.media.fra;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileQWAsync;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.util.ZFileUtil;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.FragmentQwBinding;
import com.tool.newtool86.ui.adapter.MediaAdapter;
import com.tool.newtool86.ui.media.FileActivity;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class QWFragment extends BaseFragment<FragmentQwBinding, BasePresenter> {
    private MediaAdapter adapter;
    /**
     * These keys carry, in order, the extension filter, the int type and the source key that
     * onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String TAG="QWFragment";
    private String[] filterArray;
    /**
     * Only passed on to ZFileQWAsync; it stays 0 when the fragment has no arguments.
     */
    private int type =0 ;

    /**
     * When the key is "ZFILE_ALL", getNow uses ZFileAsync, and any other value goes to
     * ZFileQWAsync. If arguments exist without ARG_PARAM3, onCreate sets this to null, which also
     * takes the ZFileQWAsync branch.
     */
    private String qwFileType="ZFILE_QQ_FILE_PATH";


    /**
     * Values are stored as fragment arguments rather than fields, so onCreate can read the same
     * values back when the system re-creates the fragment.
     */
    public static QWFragment newInstance(String[] param1,int param2,String param3) {
        QWFragment fragment = new QWFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filterArray = getArguments().getStringArray(ARG_PARAM1);
            type = getArguments().getInt(ARG_PARAM2);
            qwFileType = getArguments().getString(ARG_PARAM3);
        }
    }



    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_qw;
    }

    @Override
    public void initView() {
        // The adapter starts with no data and is filled only by callBack. It must exist before
        // getNow and bindEvent run, since both use it.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_delete:

                break;
        }
    }

/**
 * Each path is rescanned after deletion so the media store drops it. The toast, adapter removal
 * and exit from edit mode happen once, after the loop; files that could not be deleted keep their
 * entries and the toast tells of the failure.
 */
private void delete(List<ZFileBean> checkedFiles) {
    List<ZFileBean> failed = new ArrayList<>();
    for (ZFileBean fileBean : checkedFiles) {

        // A failed delete is collected, but the media scan below still runs for that path as well.
        if (!FileUtils.delete(fileBean.getFilePath())) failed.add(fileBean);

        MediaScannerConnection.scanFile(mContext,new String[]{fileBean.getFilePath()},
                null, null);

    }
    // After removeAll, checkedFiles holds only the deleted beans, so removeData drops just those
    // rows. For example, with three selected and one failure, the failure toast shows and two rows
    // go.
    checkedFiles.removeAll(failed);
    ToastUtils.showShort(failed.isEmpty() ? "删除成功" : "删除失败");

    adapter.removeData(checkedFiles);

    if (requireActivity() instanceof FileActivity) {
        ((FileActivity) requireActivity()).closeEditStatus();

    }


}
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment returns to the foreground, which picks up file
        // changes made elsewhere.
        getNow();



    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the edit bar when leaving, so a resumed screen does not show a stale selection
        // bar.
        closeDialog();

    }

    private void getNow() {
        // Guards against a call before initView has created the adapter.
        if (adapter == null)
            return;
        // 关闭菜单栏
        closeDialog();

        if (requireActivity() instanceof FileActivity) {
            ((FileActivity) requireActivity()).closeEditStatus();

        }

        // TextUtils.equals tolerates a null key, which then falls to the else branch.
        if (TextUtils.equals("ZFILE_ALL",qwFileType)) {
            new ZFileAsync(mContext, callBack).start(filterArray);
        } else {
            new ZFileQWAsync(qwFileType , type , getContext(), callBack).start(filterArray);
        }

    }

    /**
     * ui绑定
     */
    ZFileAsync.CallBack callBack = new ZFileAsync.CallBack(){
        @Override
        public void invoke(List<ZFileBean> list) {
            // The list is still handed to addAllAndClear when it is null or empty, so the rows
            // from the previous scan are replaced.
            if (list == null || list.isEmpty()) {
                binding.tvError.setVisibility(View.VISIBLE);
            }else {
                binding.tvError.setVisibility(View.GONE);
            }
            adapter.addAllAndClear(list);

        }
    };

    private boolean isEdit;

    /**
     * 尾部按钮点击事件
     * @param v
     */
    public void BottomMenu(View v) {
        // Captured at click time. The move, copy and R.id.delete branches act on this list, not on
        // the selection when the dialog is confirmed. The tv_delete branch reads getSelectedData
        // again.
        List<ZFileBean> checkedFiles = adapter.getSelectedData();
        ZFileConfiguration configuration = new ZFileConfiguration();
        configuration.setBoxStyle(0);

        switch (v.getId()) {
            case R.id.tv_delete:
                List<ZFileBean> fileBeans = adapter.getSelectedData();
                // Stops with a toast before the dialog when nothing is selected; the other
                // branches have no such check.
                if (fileBeans.isEmpty()) {
                    ToastUtils.showShort("请选择要删除的文件");
                    return;
                }
                DialogUtil.showConfirmRreceiptDialog(mContext, "删除文件", "是否要删除所选择的文件?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Deletes the list captured at click time, not the selection when the
                        // dialog is confirmed.
                        delete(fileBeans);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.move:
                ZFileContent.checkFragmentByTag(mContext, TAG);
                ZFileSelectFolderDialog moveFragment = ZFileSelectFolderDialog.newInstance("移动");
                moveFragment.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    @Override
                    public void invoke(String folderPath) {
                        boolean moved = true;
                        for (ZFileBean fileBean : checkedFiles) {
                            // Because &= does not short-circuit, every file is still tried after a
                            // failure. For example, if the second of three moves fails, the third
                            // is still moved, moved ends false and the failure toast shows. The
                            // target path is the folder plus "/" plus the file name.
                            moved &= FileUtils.move(fileBean.getFilePath(), folderPath + "/" + fileBean.getFileName());
                        }
                        // The rescan also leaves edit mode, because getNow runs closeDialog and
                        // the host's closeEditStatus.
                        getNow();
                        ToastUtils.showShort(moved ? "移动成功" : "移动失败");
                    }
                });
                moveFragment.show(getChildFragmentManager(), TAG);
                break;
            case R.id.copy:

                ZFileContent.checkFragmentByTag(mContext, TAG);
                ZFileSelectFolderDialog copyFragment = ZFileSelectFolderDialog.newInstance("复制");
                copyFragment.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    @Override
                    public void invoke(String folderPath) {
                        boolean copied = true;
                        for (ZFileBean fileBean : checkedFiles) {
                            // The media scan of the destination runs for every file, including
                            // those whose copy returned false.
                            copied &= FileUtils.copy(fileBean.getFilePath(), folderPath + "/" + fileBean.getFileName());
                            MediaScannerConnection.scanFile(mContext,new String[]{folderPath + "/" + fileBean.getFileName()},
                                    null, null);
                        }
                        getNow();
                        ToastUtils.showShort(copied ? "复制成功" : "复制失败");
                    }
                });
                copyFragment.show(getChildFragmentManager(), TAG);
                break;
            case R.id.delete:

                // The dialog title comes from the string resource R.string.celar.
                DialogUtil.showConfirmRreceiptDialog(mContext, getString(R.string.celar), "是否删除文件", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        for (ZFileBean fileBean : checkedFiles) {
                            // Work happens file by file. Each success shows its own toast and
                            // removes its row. A file that fails keeps its row and gets no toast.
                            // This branch neither rescans nor leaves edit mode.
                            boolean delete = FileUtils.delete(fileBean.getFilePath());
                            if (delete) {

                                MediaScannerConnection.scanFile(mContext,new String[]{fileBean.getFilePath()},
                                        null, null);
                                ToastUtils.showShort("删除成功");
                                adapter.remove(fileBean);
                            }
                        }

                    }

                    @Override
                    public void cancel() {

                    }
                });


                break;
        }
    }

    private void closeDialog(){
        binding.llEdit.setVisibility(View.GONE);
        // openSelect is called only when the adapter reports edit mode, while openDialog calls it
        // unconditionally.
        if (adapter.isEdit()){
            adapter.openSelect();
        }
    }

    /**
     * 打开dialog
     */
    private void openDialog(){
        binding.llEdit.setVisibility(View.VISIBLE);
        adapter.openSelect();
    }

    @Override
    public void bindEvent() {
        // The layout's bottom-menu views route their clicks through the binding to BottomMenu,
        // which switches on the view id.
        binding.setOnItemListener(this::BottomMenu);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNow();
                // The spinner is cleared as soon as getNow returns, not when callBack delivers the
                // results.
                binding.swipeFresh.setRefreshing(false);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                // Outside edit mode a tap opens the file. In edit mode the tap goes to
                // addSelected, and the delete label is then recomputed from the whole selection.
                if (!adapter.isEdit()) {
                    ZFileUtil.openFile(item.getFilePath(),view);
                }else{
                    adapter.addSelected(item);
                    List<ZFileBean> selectedList = adapter.getSelectedData();
                    if (!selectedList.isEmpty()) {
                        // The byte lengths of all selected files are summed on every tap. For
                        // example, files of 1,048,576 and 524,288 bytes give 1,572,864, which
                        // VTBStringUtils.getFileSize turns into the label text.
                        long total = 0;
                        for (ZFileBean selected : selectedList) {

                            total += FileUtils.getLength(selected.getFilePath());
                        }
                        binding.tvDelete.setText(MessageFormat.format("删除 已选({0})", VTBStringUtils.getFileSize(total)));
                    }else{
                        // An empty selection gets a fixed zero label instead of a formatted total.
                        binding.tvDelete.setText("删除 已选(0MB)");
                    }

                }
            }
        });


        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
    }

    public void changeEditStatus(boolean b) {
        // Also resets the delete label, so a total from an earlier selection is not shown when
        // edit mode toggles.
        binding.tvDelete.setVisibility(b? View.VISIBLE : View.GONE);
        adapter.changeEditStatus(b);
        binding.tvDelete.setText("删除 已选(0MB)");
    }
}
