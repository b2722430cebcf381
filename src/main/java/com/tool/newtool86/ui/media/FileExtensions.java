/*
 * Groups the file extensions the media screens filter on into constant arrays, one per kind of
 * file, plus one combined document set.
 */
package com.tool.newtool86.ui.media;

public class FileExtensions {

        /**
         * Entries are lowercase with no leading dot; this array repeats the four entries of the
         * word, excel, ppt and pdf arrays below.
         */
        public static final String[] DOCUMENT_EXTENSIONS = new String[]{"xlsx", "docx", "pptx", "pdf"};
        public static final String[] WORD_EXTENSIONS = new String[]{"docx"};
        public static final String[] EXCEL_EXTENSIONS = new String[]{"xlsx"};
        public static final String[] PPT_EXTENSIONS = new String[]{"pptx"};
        public static final String[] PDF_EXTENSIONS = new String[]{"pdf"};
        public static final String[] IMAGE_EXTENSIONS = new String[]{"png", "jpeg", "jpg", "gif"};
        public static final String[] VIDEO_EXTENSIONS = new String[]{"mp4", "3gp"};
        public static final String[] AUDIO_EXTENSIONS = new String[]{"mp3", "aac", "wav"};

}
