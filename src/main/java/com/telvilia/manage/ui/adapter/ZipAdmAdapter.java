/*
 * Lists archive files from ZFileBean objects with the same icon on every row, plus the file name
 * and a line of date and size. The more button passes the view, position and bean to the caller's
 * BaseAdapterOnClick.
 */
package com.telvilia.manage.ui.adapter;

import android.content.Context;
import android.view.View;

import com.kathline.library.content.ZFileBean;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class ZipAdmAdapter extends BaseRecylerAdapter<ZFileBean> {

    private BaseAdapterOnClick onClick;

    public ZipAdmAdapter(Context context, List<ZFileBean> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // Unlike WordAdmAdapter, the icon does not depend on the file path.
        holder.setImageResource(R.id.iv_icon, R.mipmap.ic_33);
        holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
        holder.setText(R.id.tv_01, mDatas.get(position).getDate() + "    " + mDatas.get(position).getSize());

        // Replaced on every bind and keeps that bind's position; onClick must be non-null since it
        // is called unchecked.
        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.baseOnClick(view, position, mDatas.get(position));
            }
        });
    }
}
