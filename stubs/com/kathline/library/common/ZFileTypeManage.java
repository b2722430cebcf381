// Stand-in for the ZFile picker library (com.kathline.library): tells a file's kind by its
// extension and opens files (through com.kathline.library.util.ZFileUtil).
package com.kathline.library.common;

import android.view.View;

import com.kathline.library.type.VideoType;
import com.kathline.library.util.ZFileUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ZFileTypeManage {

    private static final ZFileTypeManage INSTANCE = new ZFileTypeManage();
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v");

    private final ZFileType video = new VideoType();
    private final ZFileType other = new ZFileType();

    private ZFileTypeManage() {
    }

    public static ZFileTypeManage getTypeManager() {
        return INSTANCE;
    }

    /** The kind of the file at this path: the video kind for video extensions, else the plain kind. */
    public ZFileType getFileType(String filePath) {
        String extension = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        // Only video gets its own kind here; the library also tells images, audio, text and
        // documents apart.
        return VIDEO_EXTENSIONS.contains(extension) ? video : other;
    }

    public void openFile(String filePath, View view) {
        ZFileUtil.openFile(filePath, view);
    }
}
