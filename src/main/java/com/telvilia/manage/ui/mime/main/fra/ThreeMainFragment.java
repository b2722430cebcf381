/*
 * Drives a tab screen that shows external storage usage, lists recently recorded archive entries
 * and routes taps to compression, archive management and record screens. initView builds the list
 * around an empty backing list, and onResume refreshes both the storage bar and the list each time
 * the tab becomes visible, so what the list shows depends on onResume running after initView. The
 * backing list listAda is shared between the refresh in getPassRecord and the item tap handler,
 * which indexes into it by adapter position. Each storage-touching action first goes through a
 * confirm-then-request permission flow and does nothing if permission is refused.
 */
package com.telvilia.manage.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SDCardUtils;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.FraMainThreeBinding;
import com.telvilia.manage.entitys.ZipRecordEntity;
import com.telvilia.manage.ui.adapter.ZipAdmAdapter;
import com.telvilia.manage.ui.mime.compress.AdmZipActivity;
import com.telvilia.manage.ui.mime.compress.CompressProportionActivity;
import com.telvilia.manage.ui.mime.compress.CompressVideo2Activity;
import com.telvilia.manage.ui.mime.compress.ZipRecordActivity;
import com.telvilia.manage.utils.GlideEngine2;
import com.telvilia.manage.utils.VTBStringUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sjgjqp.vtbi.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageSlot;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the item click handler of its own adapter, so taps inside list rows arrive in
 * baseOnClick.
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Mirror of the entries handed to the adapter; baseOnClick reads file paths from it by
     * position, so it has to be refilled together with the adapter.
     */
    private List<ZFileBean> listAda;
    private ZipAdmAdapter adapter;
    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The fragment passes itself as the click callback, which routes item-view taps to
        // baseOnClick.
        adapter = new ZipAdmAdapter(mContext, listAda, R.layout.item_word, this);
        binding.recycler.setAdapter(adapter);

        //加载动态图片广告
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.con_01:
                skipAct(CompressProportionActivity.class);
                break;
            case R.id.con_02:
                // Only one video is requested, which is why the result handler reads just index 0.
                start(1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picked media entry is turned into a file path before it is handed to
                        // the video compression screen along with an empty second argument.
                        String path  = VTBStringUtils.getPictureSelectorPath(mContext,result.get(0));
                        CompressVideo2Activity.startActivity(mContext, path,"");
                    }

                    @Override
                    public void onCancel() { }
                });
                break;
            case R.id.con_03:
                // The archive management screen opens only when both storage permissions are
                // granted; a refusal leaves the user on this tab.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOk) {
                                if (isOk) {
                                    skipAct(AdmZipActivity.class);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_more:
                skipAct(ZipRecordActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so the bar reflects space freed or used while another screen was
        // open.
        long total = SDCardUtils.getExternalTotalSize();
        long free = SDCardUtils.getExternalAvailableSize();
        long use = total - free;
        // The cast binds to use before the division, so the division is done in float; integer
        // division would give 0 whenever use is smaller than total. Example: total 1000 bytes and
        // free 250 give use 750, and 750f / 1000 * 100 = 75.0.
        BigDecimal percent = new BigDecimal((float)use/total*100);
        // intValue truncates toward zero, so 75.9 percent shows as 75.
        int progress = percent.intValue();
        binding.progressBar.setProgress(progress);
        binding.tv01.setText(VTBStringUtils.bytes2kb(use) + "/" + VTBStringUtils.bytes2kb(total));
        // Reloaded here rather than only in initView so records added on other screens appear when
        // the user comes back to this tab.
        getPassRecord();
        //页面展示的时候,请求贴片广告数据
        BaseCoreManager.getInstance().showForSlot(getActivity(), PageSlot.TAB_THREE);
    }

    private void getPassRecord() {
        List<ZFileBean> words = new ArrayList<>();
        try {
            // Any exception from the database lookup is swallowed below and leaves words empty, so
            // a failed query shows the same empty state as having no records.
            List<ZipRecordEntity> list = DatabaseManager.getInstance(mContext).getZipEntityDao().getRecent(5);
            for (ZipRecordEntity wordEntity : list) {
                ZFileBean bean = wordEntity.getBean();
                words.add(bean);
            }
        }catch (Exception e){}
        // The empty-state view is toggled before the list is filled; a size cannot be negative, so
        // only the zero case shows it.
        if (words.size() <= 0) {
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.tvError.setVisibility(View.GONE);
        }
        // The mirror list is cleared and refilled with the same entries the adapter receives,
        // keeping item positions aligned for baseOnClick.
        listAda.clear();
        listAda.addAll(words);
        adapter.addAllAndClear(words);
    }

    /**
     * Shows the permission prompt and, once it is granted, opens a video-only gallery picker
     * capped at selectCount items with the camera entry hidden; the listener receives the picked
     * media and is never called if permission is refused.
     */
    private void start(int selectCount, OnResultCallbackListener<LocalMedia> listener){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk) {
                            // Videos longer than 3600 seconds are filtered out of the picker, and
                            // results are loaded in pages of three.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo()) // 设置要加载的媒体类型
                                    .setFilterVideoMaxSecond(3600)
                                    .setPageSize(3)//分页
                                    .setMaxSelectNum(selectCount)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(listener);
                        }
                    }
                },  Manifest.permission.READ_EXTERNAL_STORAGE,  Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Handles taps inside list rows; only the view with id iv_more reacts, and other ids fall
     * through the switch.
     */
    @Override
    public void baseOnClick(View v, int position, Object item) {
        switch (v.getId()) {
            case R.id.iv_more:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOk) {
                                if (isOk) {
                                    // The entry is looked up when the permission callback runs, so
                                    // the index refers to listAda as it is at that moment, not as
                                    // it was when the tap happened.
                                    ZFileUtil.openFile(listAda.get(position).getFilePath(), v);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Layout id the base fragment inflates for this tab.
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
