/*
 * Lists the saved transfer records from the database and lets the user delete one. initView loads
 * every record into listAda and hands it to the adapter, which reports item clicks back through
 * baseOnClick. Confirming the delete dialog removes that record from the database, and showList
 * then reloads the whole list from the database, refreshes the adapter and shows ivWarn when
 * nothing is left.
 */
package com.telvilia.manage.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvilia.manage.dao.DatabaseManager;
import com.telvilia.manage.databinding.ActivityTransmissionRecordBinding;
import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.ui.adapter.TransmissionRecordAdapter;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 传输记录
 */
public class TransmissionRecordActivity extends WrapperBaseActivity<ActivityTransmissionRecordBinding, BasePresenter> implements BaseAdapterOnClick {

    private List<TransmissionRecordEntity> listAda;
    private TransmissionRecordAdapter adapter;

    @Override
    public void initView() {
        initToolBar("历史记录");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        listAda = new ArrayList<>();
        // Copies the DAO result into a list this activity owns, so showList can clear and refill
        // it later.
        listAda.addAll(DatabaseManager.getInstance(mContext).getTransmissionRecordDao().getAll());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // Passing this as the click callback routes item clicks to baseOnClick along with the
        // item's position.
        adapter = new TransmissionRecordAdapter(mContext, listAda, R.layout.item_transmission_record, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transmission_record);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void baseOnClick(View view, int position, Object o) {//删除
        // Only the iv_more view of an item starts a deletion; clicks on any other view are
        // ignored.
        if (view.getId() == R.id.iv_more) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定删除记录", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // position is the one captured at click time, so listAda must stay unchanged
                    // between the click and the confirm.
                    DatabaseManager.getInstance(mContext).getTransmissionRecordDao().delete(listAda.get(position));
                    showList();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * 根据数据更新UI
     */
    public void showList() {
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getTransmissionRecordDao().getAll());
        // Pushes the freshly reloaded list to the adapter; for example, deleting one of three
        // records leaves two here and ivWarn stays hidden.
        adapter.addAllAndClear(listAda);
        if (listAda.size() == 0) {
            binding.ivWarn.setVisibility(View.VISIBLE);
        } else {
            binding.ivWarn.setVisibility(View.GONE);
        }
    }
}
