/*
 * Forwards folder and file size queries to FileUtil from the com.telvilia.manage package.
 */
package com.tool.newtool86.utils;

import com.telvilia.manage.utils.FileUtil;

import java.io.File;

/**
 * This version's name for the program's FileUtil.
 */
public class FileUtils {

    public static long getFileOrFolderSize(File file) {
        return FileUtil.getFileOrFolderSize(file);
    }
}
