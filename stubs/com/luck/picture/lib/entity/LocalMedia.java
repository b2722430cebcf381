// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): one media item of the
// device, as the picker returns it.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String realPath;
    private final String fileName;
    private final long size;
    private final long duration;

    /**
     * @param path     the item's content:// URI in the media store
     * @param realPath the absolute path of the file
     * @param duration the play time in milliseconds (0 for images)
     */
    public LocalMedia(String path, String realPath, String fileName, long size, long duration) {
        this.path = path;
        this.realPath = realPath;
        this.fileName = fileName;
        this.size = size;
        this.duration = duration;
    }

    /** The item's content:// URI in the media store, as a string. */
    public String getPath() {
        return path;
    }

    /** The absolute path of the file. */
    public String getRealPath() {
        return realPath;
    }

    public String getFileName() {
        return fileName;
    }

    /** The file size in bytes. */
    public long getSize() {
        return size;
    }

    /** The play time in milliseconds (0 for images). */
    public long getDuration() {
        return duration;
    }
}
