/*
 * Reads the cover image of an audio file with MediaMetadataRetriever.
 */
package com.tool.newtool86.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

/**
 * Reads media files.
 */
public class MediaUtils {

    /** The picture embedded in an audio file, or null if it has none or cannot be read. */
    public static Bitmap getAudioCover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Throws on a bad or unreadable path; the catch turns that into null.
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (Exception e) {
            return null;
        } finally {
            // release runs on every path, including the returns, so the retriever is always freed.
            // An error from release is swallowed so it cannot replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
