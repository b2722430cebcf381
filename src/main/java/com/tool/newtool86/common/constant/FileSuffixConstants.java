/*
 * Extension lists used to class files as documents or archives; the arrays are public and mutable,
 * so callers must not change them.
 */
package com.tool.newtool86.common.constant;

/**
 * File extensions by kind, lowercase and without the dot.
 */
public class FileSuffixConstants {

    public static final String[] DOCUMENT_SUFFIXES = new String[]{"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"};
    public static final String[] ZIP_SUFFIXES = new String[]{"zip", "rar", "7z"};
}
