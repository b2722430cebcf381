// Stand-in for the app framework (com.viterbi.common): the app's own folders and the gallery.
package com.viterbi.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /**
     * The folder dir under the app's external files (or cache, when isCache) folder, made if missing.
     */
    public static String getBaseFilePath(Context context, String dir, boolean isCache) {
        File base = isCache ? context.getExternalCacheDir() : context.getExternalFilesDir(null);
        if (base == null) {
            base = isCache ? context.getCacheDir() : context.getFilesDir();
        }
        File folder = new File(base, dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /**
     * Copies the video into the shared Movies collection.
     */
    public static boolean saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            VtbLogUtil.e("VtbFileUtil", e.toString());
            return false;
        }
    }
}
