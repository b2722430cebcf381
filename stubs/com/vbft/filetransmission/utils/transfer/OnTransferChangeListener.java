// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): progress of one transfer.
package com.vbft.filetransmission.utils.transfer;

import com.vbft.filetransmission.entitys.FileTransfer;

/**
 * Callbacks come from the worker thread that runs the task.
 */
public interface OnTransferChangeListener {
    /** Receiver only: the header has arrived; the task waits until it is resumed. */
    void onReceiveFileTransfer(FileTransfer fileTransfer);

    void onStartComputeMD5(FileTransfer fileTransfer);

    void onStartTransfer(FileTransfer fileTransfer);

    /**
     * @param finishedSize   bytes done so far
     * @param progress       percent, 0 to 100
     * @param instantSpeed   bytes per second since the previous report
     * @param totalSize      size of the file in bytes
     * @param averageSpeed   bytes per second since the start
     * @param consumeMillis  milliseconds since the start
     */
    void onProgressChanged(FileTransfer fileTransfer, long finishedSize, int progress, double instantSpeed,
                           long totalSize, double averageSpeed, long consumeMillis);

    void onTransferSucceed(FileTransfer fileTransfer);

    void onTransferFailed(FileTransfer fileTransfer, Exception e);
}
