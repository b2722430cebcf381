/*
 * Fills each row from the shared mDatas list and marks at most one app as selected. A tap on the
 * select mark reports the click first. Then it moves the selection and redraws every row, which
 * clears the previous mark. getSelectedData reads the result.
 */
package com.tool.newtool86.ui.adapter;

import android.content.Context;
import android.view.View;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.entitys.AppInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The installed apps: icon, name and APK size, a select mark and an uninstall button. Both buttons
 * go to the button listener; the select mark also picks that row, one row at a time.
 */
public class AppAdm2Adapter extends BaseRecylerAdapter<AppInfo> {

    /** The row last picked with its select mark; null while none is. */
    private AppInfo selected;

    public AppAdm2Adapter(Context context, List<AppInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        AppInfo item = mDatas.get(position);
        holder.setImageBitmap(R.id.iv_icon, item.icon);
        holder.setText(R.id.tv_name, item.label);
        holder.setText(R.id.tv_size, item.getSize());
        // item_app_02 is shared with the program's list: its mark and package line stay hidden
        // here, and this list's own mark and button are shown.
        holder.getView(R.id.iv_se).setVisibility(View.GONE);
        holder.getView(R.id.tv_count).setVisibility(View.GONE);
        holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_uninstall).setVisibility(View.VISIBLE);
        // The match is by reference: a new AppInfo object for the same app, for example after the
        // list is reloaded, shows unmarked.
        holder.setImageResource(R.id.iv_select, item == selected ? R.mipmap.ic_se : R.mipmap.ic_se_un);

        holder.getView(R.id.iv_select).setOnClickListener(v -> {
            // The listener runs before selected changes, so getSelectedData called inside it still
            // returns the previous choice.
            onButton(v, holder);
            selected = item;
            notifyDataSetChanged();
        });
        holder.getView(R.id.tv_uninstall).setOnClickListener(v -> onButton(v, holder));
    }

    private void onButton(View view, MyRecylerViewHolder holder) {
        // The position is read at click time rather than bind time, so the reported item follows
        // moves. -1 means the row has left the adapter, and the click is dropped.
        int at = holder.getAdapterPosition();
        if (buttonClickListener != null && at >= 0) {
            buttonClickListener.onButtonClick(view, at, mDatas.get(at));
        }
    }

    public AppInfo getSelectedData() {
        return selected;
    }
}
