// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): holds one receiving task.
package com.vbft.filetransmission.utils;

import android.content.Context;

import com.vbft.filetransmission.service.FileReceiverTask;

import java.util.concurrent.Future;

public class ProgressViewModel {
    public FileReceiverTask task;
    public Future taskFuture;

    public ProgressViewModel(Context context) {
    }
}
