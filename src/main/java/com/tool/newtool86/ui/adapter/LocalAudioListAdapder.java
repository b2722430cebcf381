/*
 * Fixes the type to "audio", so files get icons from iconOf, never Glide pictures; the constructor
 * turns edit mode on, which also empties the selection.
 */
package com.tool.newtool86.ui.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * The audio files to pick from (vbal_item_media_audio): the list of LocalMediaAdapter, starting in
 * edit mode, so a tap picks a row.
 */
public class LocalAudioListAdapder extends LocalMediaAdapter {

    public LocalAudioListAdapder(Context context, List<ZFileBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId, "audio");
        changeEditStatus(true);
    }
}
