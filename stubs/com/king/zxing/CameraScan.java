// Stand-in for the ZXingLite scanner (com.king.zxing): reads the result CaptureActivity returns.
package com.king.zxing;

import android.content.Intent;

public final class CameraScan {

    /** Extra of CaptureActivity's result intent that holds the code's text. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private CameraScan() {
    }

    public static String parseScanResult(Intent data) {
        // A null intent throws here, where ZXingLite returns null.
        return data.getStringExtra(SCAN_RESULT);
    }
}
