// Stand-in for the ZFile picker library (com.kathline.library): the other version's name for
// com.kathline.library.util.ZFileUtil.openFile.
package com.kathline.library.util;

import android.view.View;

public final class Oo0 {

    private Oo0() {
    }

    public static void o0o8〇(String filePath, View view) {
        ZFileUtil.openFile(filePath, view);
    }
}
