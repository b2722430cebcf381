/*
 * Loads every extraction record once, in initView, as file beans in a list shared with the
 * adapter, and shows them in a vertical list. Row clicks reach baseOnClick with the row position.
 * Only the more icon acts: it asks for storage permission and, once granted, opens that row's
 * file. The list is not reloaded while the screen stays open.
 */
package com.telvilia.manage.ui.mime.compress;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.ActivityAdmImageBinding;
import com.telvilia.manage.entitys.ZipRecordEntity;
import com.telvilia.manage.ui.adapter.ZipAdmAdapter;
import com.telvilia.manage.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 解压记录: every extraction record, in the rows of the archive list. A row's more icon opens the
 * archive, as on the compression tab.
 */
public class ZipRecordActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * Positions given to baseOnClick index this list, which the adapter shows.
     */
    private List<ZFileBean> listAda;
    private ZipAdmAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_image);
    }

    @Override
    public void initView() {
        initToolBar("解压记录");
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        setToolBarBg(null);
        listAda = new ArrayList<>();
        // Keeps the DAO's order; with no records the list is simply empty.
        for (ZipRecordEntity record : DatabaseManager.getInstance(mContext).getZipEntityDao().getAll()) {
            listAda.add(record.getBean());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // Passing this as the click handler routes row clicks to baseOnClick.
        adapter = new ZipAdmAdapter(mContext, listAda, R.layout.item_word, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void baseOnClick(View v, int position, Object item) {
        // Clicks on any other view of a row are ignored.
        if (v.getId() == R.id.iv_more) {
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
                                // The file path is read when the permission result arrives, using
                                // the position captured at the click, and the clicked view is
                                // passed to openFile.
                                ZFileUtil.openFile(listAda.get(position).getFilePath(), v);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
