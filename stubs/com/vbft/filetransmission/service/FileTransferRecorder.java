// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): where received files go.
package com.vbft.filetransmission.service;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Received files are written to the app's external Download folder (internal files/Download when there is
 * no external storage).
 */
public class FileTransferRecorder {
    private final Context context;

    public FileTransferRecorder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public File getReceiveDir() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir;
    }

    /** Nothing is held open; safe to call more than once. */
    public void close() {
    }
}
