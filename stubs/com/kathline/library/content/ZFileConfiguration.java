// Stand-in for the ZFile picker library (com.kathline.library): picker settings.
package com.kathline.library.content;

/**
 * Settings of the file lists. The app only sets the check-box style, which these stand-in lists do not draw.
 */
public class ZFileConfiguration {

    public void setBoxStyle(int boxStyle) {
    }
}
