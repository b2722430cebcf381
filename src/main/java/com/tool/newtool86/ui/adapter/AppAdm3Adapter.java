/*
 * Fills each grid cell with the icon bitmap and label of the app at that position; it keeps no
 * selection and sets no click handling of its own.
 */
package com.tool.newtool86.ui.adapter;

import android.content.Context;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.entitys.AppInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * One grid cell per app: its icon and its name.
 */
public class AppAdm3Adapter extends BaseRecylerAdapter<AppInfo> {

    public AppAdm3Adapter(Context context, List<AppInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageBitmap(R.id.iv_icon, mDatas.get(position).icon);
        holder.setText(R.id.tv_name, mDatas.get(position).label);
    }
}
