/*
 * Holds static lists of lowercase file extensions shared across screens; the class itself has no
 * state and no behaviour.
 */
package com.telvilia.manage.common;

public class Cons {

    /** Extensions (without the dot) that the document manager lists. */
    public static final String[] DOC_FILE_TYPES = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"};

    /** Extensions (without the dot) that the archive manager lists. */
    public static final String[] ZIP_FILE_TYPES = {"zip", "rar"};
}
