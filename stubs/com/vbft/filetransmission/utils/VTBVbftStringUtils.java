// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): media-scan helper.
package com.vbft.filetransmission.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class VTBVbftStringUtils {

    /** Asks the media scanner to index the file at path, so galleries and players see it. */
    public static void updateGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
