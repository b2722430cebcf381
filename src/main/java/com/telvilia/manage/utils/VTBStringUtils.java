/*
 * Static helpers for the media screens: they format byte counts and durations, read a media file's
 * duration, draw drawables into bitmaps, and remove an image from storage and from the media
 * store. Each method stands alone. The only call between them is that getFileSize hands any size
 * of 1024 bytes or more to bytes2kb.
 */
package com.telvilia.manage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.sjgjqp.vtbi.R;

import java.io.File;
import java.util.Locale;

public class VTBStringUtils {

    /** What the permission prompt says when a permission is refused. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permission_prompt);
    }

    /** The file path of a picked item; "" for an item that is no file on storage. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // The context is not used; a null or empty real path becomes an empty string, so the
        // result is never null.
        return TextUtils.isEmpty(media.getRealPath()) ? "" : media.getRealPath();
    }

    /** A size for people: 512B, 1.50KB, 2.25MB, 1.07GB. */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        return bytes2kb(size);
    }

    /** A size in KB, MB or GB with two decimals. */
    public static String bytes2kb(long bytes) {
        // Each unit divides by 1024. For example, 1,572,864 bytes gives 1536.0 KB, which is not
        // under 1024, so it becomes 1.5 MB and prints as 1.50MB. Locale.US keeps the decimal
        // separator a dot on every device.
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        // Anything at or above 1024 MB is shown in GB, and no larger unit follows, so very large
        // sizes only grow the number.
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }

    /** A duration as hours:minutes:seconds. */
    public static String millisecondsConvertToHMSS(long milliseconds) {
        // Integer division drops leftover milliseconds. For example, 3,725,400 ms is 3725 s, which
        // prints as 01:02:05. Hours are not wrapped at 24.
        long seconds = milliseconds / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The duration in milliseconds of a local video or audio file, 0 if it can't be read. */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws for a missing or unsupported file; that failure, and a
            // non-numeric duration string, both end in the catch and yield 0.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            // release runs on every path, and its own failure is swallowed so it cannot replace
            // the value already being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A drawable drawn into a bitmap; null for none. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is returned as is, so the caller shares it with the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // being given a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Deletes a picture and its media-store entry. */
    public static boolean deleteImage(Context context, String path) {
        // Removes the media-store rows whose DATA column equals the path; the returned row count
        // is not checked.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        File file = new File(path);
        // Reports success when the file is already absent or when the delete succeeds.
        return !file.exists() || file.delete();
    }
}
