// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): where received files go, and a
// log of them.
package com.vbft.filetransmission.service;

import android.content.Context;
import android.os.Environment;

import com.vbft.filetransmission.entitys.FileTransfer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Received files are written to the app's external Download folder (internal files/Download when there is
 * no external storage); each one is appended as a line to files/vbft_received.txt.
 */
public class FileTransferRecorder {
    private final Context context;
    private Writer writer;
    private boolean closed;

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

    public synchronized void record(FileTransfer fileTransfer) throws IOException {
        if (closed) {
            return;
        }
        if (writer == null) {
            writer = new FileWriter(new File(context.getFilesDir(), "vbft_received.txt"), true);
        }
        writer.write(System.currentTimeMillis() + "\t" + fileTransfer.getSenderName() + "\t"
                + fileTransfer.getFileSize() + "\t" + fileTransfer.getFilePath() + "\n");
        writer.flush();
    }

    /** Safe to call more than once. */
    public synchronized void close() {
        closed = true;
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }
}
