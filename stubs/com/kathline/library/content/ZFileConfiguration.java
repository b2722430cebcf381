// Stand-in for the ZFile picker library (com.kathline.library): picker settings.
package com.kathline.library.content;

/**
 * Settings of the file lists. The app only sets the check-box style; nothing here reads it back.
 */
public class ZFileConfiguration {

    private int boxStyle;

    public void setBoxStyle(int boxStyle) {
        this.boxStyle = boxStyle;
    }
}
