/*
 * Single-choice list of apps. Each row shows the icon, label, prefixed package name and size, plus
 * a marker that is filled only on the row whose position equals seIndex. This class attaches no
 * click handling, so callers change the choice through setSeIndex.
 */
package com.telvilia.manage.ui.adapter;

import android.content.Context;

import com.telvilia.manage.entitys.AppInfo;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AppAdm2Adapter extends BaseRecylerAdapter<AppInfo> {

    /**
     * Index of the selected row, 0 by default so the first item starts marked; a value outside the
     * list leaves every row unmarked.
     */
    private int seIndex = 0;

    public AppAdm2Adapter(Context context, List<AppInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {


        holder.setImageBitmap(R.id.iv_icon, mDatas.get(position).icon);
        holder.setText(R.id.tv_name, mDatas.get(position).label);
        holder.setText(R.id.tv_count, "包名 : " + mDatas.get(position).package_name);
        holder.setText(R.id.tv_size, mDatas.get(position).getSize());

        if (seIndex == position) {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }
    }

    public int getSeIndex() {
        return seIndex;
    }

    public void setSeIndex(int seIndex) {
        this.seIndex = seIndex;
        // Rebinds every row so the old marker clears and the new one shows.
        notifyDataSetChanged();
    }
}
