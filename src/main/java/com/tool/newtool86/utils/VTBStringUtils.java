/*
 * Forwards most calls to com.telvilia.manage.utils.VTBStringUtils and keeps its own duration
 * formatting and media scan.
 */
package com.tool.newtool86.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * This version's string helpers. What the program's VTBStringUtils already does is handed on to it.
 */
public class VTBStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        return com.telvilia.manage.utils.VTBStringUtils.getPersmissionsPrompt(context);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return com.telvilia.manage.utils.VTBStringUtils.drawableToBitmap(drawable);
    }

    public static String getFileSize(long size) {
        return com.telvilia.manage.utils.VTBStringUtils.getFileSize(size);
    }

    /**
     * Same output as getFileSize.
     */
    public static String bytesToString(long size) {
        return com.telvilia.manage.utils.VTBStringUtils.getFileSize(size);
    }

    public static int getLocalVideoDuration(String path) {
        // The returned duration is narrowed to int.
        return (int) com.telvilia.manage.utils.VTBStringUtils.getLocalVideoDuration(path);
    }

    /** A duration in milliseconds as minutes:seconds. */
    public static String durationToString(int milliseconds) {
        // Leftover milliseconds are dropped and minutes are not capped at 59: 125000 gives "02:05"
        // and 3725000 gives "62:05".
        int seconds = milliseconds / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A duration in milliseconds as hours:minutes:seconds. */
    public static String millisecondsConvertToHMS(int milliseconds) {
        // Forwards to millisecondsConvertToHMSS.
        return com.telvilia.manage.utils.VTBStringUtils.millisecondsConvertToHMSS(milliseconds);
    }

    /** Tells the media store that the file at path changed (or is gone). */
    public static void notifySystemToScan(String path) {
        // With null types and no callback, the scanner works out the type itself and nothing
        // reports back when it is done.
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{path}, null, null);
    }
}
