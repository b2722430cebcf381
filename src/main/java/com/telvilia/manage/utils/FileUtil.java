/*
 * Sums byte counts recursively: a plain file gives its length, and a folder gives the total of
 * everything beneath it.
 */
package com.telvilia.manage.utils;

import java.io.File;

public class FileUtil {

    /**
     * Bytes of a file, or of everything under a folder.
     */
    public static long getFileOrFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a missing path or an unreadable folder, so such a path counts
        // as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileOrFolderSize(child);
            }
        }
        return size;
    }
}
