/*
 * Builds on LocalMediaAdapter, passing null as its last constructor argument, and flips the
 * inherited edit state on each openSelect call, so an even number of calls leaves selection
 * closed.
 */
package com.tool.newtool86.ui.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * The files of one tab of the file screen (item_media); the list of LocalMediaAdapter, with
 * selection opened and closed by openSelect.
 */
public class MediaAdapter extends LocalMediaAdapter {

    public MediaAdapter(Context context, List<ZFileBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId, null);
    }

    /** Opens selection, or closes it if it was open. */
    public void openSelect() {
        changeEditStatus(!isEdit());
    }
}
