/*
 * Lists transmission records. Each row gets an icon chosen from fileType, the name and size, and
 * createTime formatted through VTBTimeUtils. Taps on the more button go to an optional listener.
 */
package com.telvilia.manage.ui.adapter;

import android.content.Context;
import android.view.View;

import com.telvilia.manage.entitys.TransmissionRecordEntity;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class TransmissionRecordAdapter extends BaseRecylerAdapter<TransmissionRecordEntity> {

    private BaseAdapterOnClick onClick;

    public TransmissionRecordAdapter(Context context, List<TransmissionRecordEntity> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // Calling equals on the constant keeps a null fileType from throwing; such a row, like any
        // unmatched value, takes the last branch. For example "audio" gives ic_11 and "image"
        // gives ic_12.
        if ("bitmap".equals(mDatas.get(position).getFileType())) {
            holder.setImageResource(R.id.iv_img, R.mipmap.ic_13);
        } else if ("video".equals(mDatas.get(position).getFileType())) {
            holder.setImageResource(R.id.iv_img, R.mipmap.ic_10);
        } else if ("audio".equals(mDatas.get(position).getFileType())) {
            holder.setImageResource(R.id.iv_img, R.mipmap.ic_11);
        } else {
            holder.setImageResource(R.id.iv_img, R.mipmap.ic_12);
        }

        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_size, mDatas.get(position).getSize());
        // createTime reads 0 unless it was set, and it is passed straight to formatDateTime.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));

        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps are ignored.
                if (onClick != null) {
                    onClick.baseOnClick(view, position, mDatas.get(position));
                }
            }
        });
    }
}
