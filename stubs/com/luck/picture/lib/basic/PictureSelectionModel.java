// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the settings of one
// selection.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionModel {

    private final Context context;
    private final SelectorConfig config = new SelectorConfig();

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        config.mimeType = mimeType;
    }

    /** The most items that can be chosen. */
    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Whether a camera item is shown; this picker shows none. */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        // The argument is ignored and nothing is recorded; in PictureSelector, passing true adds a
        // camera tile to the grid that opens the camera.
        return this;
    }

    /** Lists only videos up to this many seconds long. */
    public PictureSelectionModel setFilterVideoMaxSecond(int maxSecond) {
        config.filterVideoMaxSecond = maxSecond;
        return this;
    }

    /** How many items are read from the media store at a time. */
    public PictureSelectionModel setPageSize(int pageSize) {
        config.pageSize = pageSize;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    /**
     * Opens the picker screen; the listener hears the chosen items or the cancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        config.listener = listener;
        PictureSelectorActivity.start(context, config);
    }
}
