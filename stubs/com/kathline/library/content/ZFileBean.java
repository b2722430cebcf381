// Stand-in for the ZFile picker library (com.kathline.library): one file found by a scan.
package com.kathline.library.content;

import java.io.Serializable;

/**
 * A file as the scans report it. Date and size are already formatted for display
 * ("yyyy-MM-dd HH:mm", "1.50 MB"). The no-arg constructor lets the app's converter rebuild it
 * from its stored text.
 */
public class ZFileBean implements Serializable {

    private String fileName;
    private String filePath;
    private String date;
    private String size;

    public ZFileBean() {
    }

    public ZFileBean(String fileName, String filePath, String date, String size) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

}
