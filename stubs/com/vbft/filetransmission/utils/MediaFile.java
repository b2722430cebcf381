// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): media type from a file's extension.
package com.vbft.filetransmission.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MediaFile {
    public static final int FILE_TYPE_MP3 = 1;
    public static final int FILE_TYPE_M4A = 2;
    public static final int FILE_TYPE_WAV = 3;
    public static final int FILE_TYPE_AMR = 4;
    public static final int FILE_TYPE_AAC = 5;
    public static final int FILE_TYPE_OGG = 6;
    public static final int FILE_TYPE_FLAC = 7;
    public static final int FILE_TYPE_WMA = 8;
    private static final int FIRST_AUDIO_FILE_TYPE = FILE_TYPE_MP3;
    private static final int LAST_AUDIO_FILE_TYPE = FILE_TYPE_WMA;

    public static final int FILE_TYPE_MP4 = 21;
    public static final int FILE_TYPE_M4V = 22;
    public static final int FILE_TYPE_3GPP = 23;
    public static final int FILE_TYPE_MKV = 24;
    public static final int FILE_TYPE_AVI = 25;
    public static final int FILE_TYPE_MOV = 26;
    public static final int FILE_TYPE_WEBM = 27;
    public static final int FILE_TYPE_FLV = 28;
    public static final int FILE_TYPE_WMV = 29;
    private static final int FIRST_VIDEO_FILE_TYPE = FILE_TYPE_MP4;
    private static final int LAST_VIDEO_FILE_TYPE = FILE_TYPE_WMV;

    public static final int FILE_TYPE_JPEG = 31;
    public static final int FILE_TYPE_GIF = 32;
    public static final int FILE_TYPE_PNG = 33;
    public static final int FILE_TYPE_BMP = 34;
    public static final int FILE_TYPE_WEBP = 35;
    public static final int FILE_TYPE_HEIC = 36;
    private static final int FIRST_IMAGE_FILE_TYPE = FILE_TYPE_JPEG;
    private static final int LAST_IMAGE_FILE_TYPE = FILE_TYPE_HEIC;

    public static class MediaFileType {
        public final int fileType;
        public final String mimeType;

        MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }
    }

    private static final Map<String, MediaFileType> TYPES = new HashMap<>();

    static {
        add("MP3", FILE_TYPE_MP3, "audio/mpeg");
        add("M4A", FILE_TYPE_M4A, "audio/mp4");
        add("WAV", FILE_TYPE_WAV, "audio/x-wav");
        add("AMR", FILE_TYPE_AMR, "audio/amr");
        add("AAC", FILE_TYPE_AAC, "audio/aac");
        add("OGG", FILE_TYPE_OGG, "audio/ogg");
        add("FLAC", FILE_TYPE_FLAC, "audio/flac");
        add("WMA", FILE_TYPE_WMA, "audio/x-ms-wma");
        add("MP4", FILE_TYPE_MP4, "video/mp4");
        add("M4V", FILE_TYPE_M4V, "video/mp4");
        add("3GP", FILE_TYPE_3GPP, "video/3gpp");
        add("3GPP", FILE_TYPE_3GPP, "video/3gpp");
        add("MKV", FILE_TYPE_MKV, "video/x-matroska");
        add("AVI", FILE_TYPE_AVI, "video/avi");
        add("MOV", FILE_TYPE_MOV, "video/quicktime");
        add("WEBM", FILE_TYPE_WEBM, "video/webm");
        add("FLV", FILE_TYPE_FLV, "video/x-flv");
        add("WMV", FILE_TYPE_WMV, "video/x-ms-wmv");
        add("JPG", FILE_TYPE_JPEG, "image/jpeg");
        add("JPEG", FILE_TYPE_JPEG, "image/jpeg");
        add("GIF", FILE_TYPE_GIF, "image/gif");
        add("PNG", FILE_TYPE_PNG, "image/png");
        add("BMP", FILE_TYPE_BMP, "image/x-ms-bmp");
        add("WEBP", FILE_TYPE_WEBP, "image/webp");
        add("HEIC", FILE_TYPE_HEIC, "image/heic");
    }

    private static void add(String extension, int fileType, String mimeType) {
        TYPES.put(extension, new MediaFileType(fileType, mimeType));
    }

    /** The type for path's extension, or null when the extension is not a known media type. */
    public static MediaFileType getFileType(String path) {
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        return TYPES.get(path.substring(dot + 1).toUpperCase(Locale.ROOT));
    }

    public static boolean isAudioFileType(int fileType) {
        return fileType >= FIRST_AUDIO_FILE_TYPE && fileType <= LAST_AUDIO_FILE_TYPE;
    }

    public static boolean isVideoFileType(int fileType) {
        return fileType >= FIRST_VIDEO_FILE_TYPE && fileType <= LAST_VIDEO_FILE_TYPE;
    }

    public static boolean isImageFileType(int fileType) {
        return fileType >= FIRST_IMAGE_FILE_TYPE && fileType <= LAST_IMAGE_FILE_TYPE;
    }
}
