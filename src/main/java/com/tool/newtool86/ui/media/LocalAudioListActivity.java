/*
 * Lists the device's audio files matching mp3, aac or wav and lets the user pick some to hand back
 * to the caller. initView sets up the list and starts the asynchronous scan in initDatas, whose
 * callback fills the adapter. The title's right icon runs add. After confirmation, add returns the
 * selected file paths as a string list in the result intent under "pathList" and closes the
 * screen.
 */
package com.tool.newtool86.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.common.ZFileTypeManage;
import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityLocalAudioListBinding;
import com.tool.newtool86.ui.adapter.LocalAudioListAdapder;
import com.tool.newtool86.widget.dialog.MyLoadingDialog;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import java.util.ArrayList;
import java.util.List;

public class LocalAudioListActivity extends WrapperBaseActivity<ActivityLocalAudioListBinding, BasePresenter> {

    public static final String KEY_TYPE = "FILE_TYPE";

    private LocalAudioListAdapder adapter;
    private boolean isEdit;
    private int type;
    /**
     * Copies the selection first, then turns it into paths. An empty selection shows a toast and
     * leaves the screen open, so the caller receives a result only when at least one audio file
     * was chosen.
     */
    private void add(){
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否移入私密文件夹", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                List<ZFileBean> selectedList=new ArrayList<>(adapter.getSelectedData());
                if(selectedList.size()>0){
                    ArrayList<String> pathList=new ArrayList<String>();
                    for (ZFileBean item:selectedList) {
                        pathList.add(item.getFilePath());
                    }

                    Intent intent=new Intent();
                    intent.putStringArrayListExtra("pathList",pathList);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    ToastUtils.showShort("请选择音频");
                }
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Keeps the activity's flag and the adapter's edit mode in step; item taps read the adapter's
     * own isEdit, not this flag.
     */
    private void changeEditStatus() {
        isEdit = !isEdit;
        adapter.changeEditStatus(isEdit);
    }


    /**
     * Leaves edit mode before scanning so the new rows start unselected, and shows a loading
     * dialog that the callback hides once rows are set.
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
                // A null or empty result ends the activity at once with a toast, so the screen is
                // never left open with an empty list.
                if (DataLists == null || DataLists.size() <= 0) {
                    ToastUtils.showShort("没有相关数据");
                    finish();
                    return;
                }
                adapter.addAllAndClear(DataLists);
                dialog.hideDialog();
            }
        }).start(mimeTypes);
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LocalAudioListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_audio_list);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("音频");

        // The adapter starts with null data; rows arrive only through the scan callback.
        adapter = new LocalAudioListAdapder(mContext, null, R.layout.vbal_item_media_audio);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);

        // These three extensions are the only filter for the scan, so audio in other formats is
        // not listed.
        String[] strings={"mp3","aac","wav"};
        initDatas(strings);
    }



    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean data) {
                // Outside edit mode a tap passes the path and view to openFile; in edit mode the item
                // goes to adapter.addSelected.
                if (!adapter.isEdit()) {
                    ZFileTypeManage.getTypeManager().openFile(data.getFilePath(), view);
                } else {
                    adapter.addSelected(data);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // The back icon closes without setting a result; the right icon starts the confirmation in
        // add, and other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                add();
                break;
            default:
        }
    }
}
