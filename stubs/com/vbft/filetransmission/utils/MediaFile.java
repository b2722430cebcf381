// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): media type from a file's extension.
package com.vbft.filetransmission.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaFile {
    private static final int FILE_TYPE_OTHER = 0;
    private static final int FILE_TYPE_AUDIO = 1;
    private static final int FILE_TYPE_VIDEO = 2;
    private static final int FILE_TYPE_IMAGE = 3;

    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "wav", "amr", "aac", "ogg", "flac", "wma");
    private static final List<String> VIDEO = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "mkv", "avi", "mov", "webm", "flv", "wmv");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "gif", "png", "bmp", "webp", "heic");

    public static class MediaFileType {
        public final int fileType;

        MediaFileType(int fileType) {
            this.fileType = fileType;
        }
    }

    /** The type for path's extension; one that is no audio, video or image is of type other. */
    public static MediaFileType getFileType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (AUDIO.contains(extension)) {
            return new MediaFileType(FILE_TYPE_AUDIO);
        } else if (VIDEO.contains(extension)) {
            return new MediaFileType(FILE_TYPE_VIDEO);
        } else if (IMAGE.contains(extension)) {
            return new MediaFileType(FILE_TYPE_IMAGE);
        }
        return new MediaFileType(FILE_TYPE_OTHER);
    }

    public static boolean isAudioFileType(int fileType) {
        return fileType == FILE_TYPE_AUDIO;
    }

    public static boolean isVideoFileType(int fileType) {
        return fileType == FILE_TYPE_VIDEO;
    }

    public static boolean isImageFileType(int fileType) {
        return fileType == FILE_TYPE_IMAGE;
    }
}
