// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): what one picker run
// was asked for, handed from the selection model to the picker screen.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class SelectorConfig {

    public int mimeType = SelectMimeType.TYPE_IMAGE;
    public int maxSelectNum = 1;
    /** Longest video listed, in seconds; 0 lists all. */
    public int filterVideoMaxSecond;
    /** Rows read from the media store at a time; 0 uses the picker's own size. */
    public int pageSize;
    public ImageEngine imageEngine;
    public OnResultCallbackListener<LocalMedia> listener;
}
