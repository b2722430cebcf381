// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the image loader the
// picker is given; it draws the thumbnails of images and videos.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Only the grid thumbnail call exists here; the PictureSelector interface also has its engine load
 * preview images and album covers, and pause and resume its requests.
 */
public interface ImageEngine {

    /**
     * Loads the media file at {@code url} (an absolute file path) into {@code imageView}.
     */
    void loadGridImage(Context context, String url, ImageView imageView);
}
