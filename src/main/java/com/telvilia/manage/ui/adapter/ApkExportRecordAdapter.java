/*
 * RecyclerView adapter for exported-APK records. Each row shows the icon, label, package name
 * behind a fixed prefix, and size. The more button passes the view, position and entity to the
 * caller's BaseAdapterOnClick.
 */
package com.telvilia.manage.ui.adapter;

import android.content.Context;
import android.view.View;

import com.telvilia.manage.entitys.ApkExportRecordEntity;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class ApkExportRecordAdapter extends BaseRecylerAdapter<ApkExportRecordEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public ApkExportRecordAdapter(Context context, List<ApkExportRecordEntity> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // For records loaded from Room the icon is null because that field is ignored there, so a
        // null bitmap is passed unless the caller filled it in.
        holder.setImageBitmap(R.id.iv_icon, mDatas.get(position).getIcon());
        holder.setText(R.id.tv_name, mDatas.get(position).getLabel());
        holder.setText(R.id.tv_count, "包名 : " + mDatas.get(position).getPackage_name());
        holder.setText(R.id.tv_size, mDatas.get(position).getSize());

        // Each bind attaches a fresh listener that replaces the one left by the view's previous
        // row, and it reports the position captured at that bind.
        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called without a null check, so the constructor must receive a non-null onClick.
                onClick.baseOnClick(view, position, mDatas.get(position));
            }
        });
    }
}
