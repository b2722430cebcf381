// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the settings of one
// selection. Both versions' names are here; the other version's names hand on to the readable ones.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PictureSelectionModel {

    private final Context context;
    private final SelectorConfig config = new SelectorConfig();

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        config.mimeType = mimeType;
    }

    /** The most items that can be chosen. */
    public PictureSelectionModel l丨Li1LL(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Whether a camera item is shown; this picker shows none. */
    public PictureSelectionModel ILil(boolean displayCamera) {
        return this;
    }

    /** Lists only videos up to this many seconds long. */
    public PictureSelectionModel I1I(int maxSecond) {
        config.filterVideoMaxSecond = maxSecond;
        return this;
    }

    /** How many items are read from the media store at a time. */
    public PictureSelectionModel I丨L(int pageSize) {
        config.pageSize = pageSize;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    /** As setImageEngine. */
    public PictureSelectionModel Ilil(ImageEngine engine) {
        return setImageEngine(engine);
    }

    /**
     * Opens the picker screen; the listener hears the chosen items or the cancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        config.listener = listener;
        PictureSelectorActivity.start(context, config);
    }

    /** As forResult. */
    public void IL1Iii(final u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
        forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                listener.IL1Iii(result);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }
}
