// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): receives one file from a sender.
package com.vbft.filetransmission.service;

import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * Reads the header written by {@link FileSenderTask}, reports it through onReceiveFileTransfer and waits for
 * {@link #resume()}; then writes the bytes to the recorder's folder, checks the MD5 and answers the sender.
 */
public class FileReceiverTask implements Runnable {
    private final Socket socket;
    private final OnTransferChangeListener listener;
    private final FileTransferRecorder recorder;
    private final CountDownLatch resumed = new CountDownLatch(1);

    public FileReceiverTask(Socket socket, OnTransferChangeListener listener, FileTransferRecorder recorder) {
        this.socket = socket;
        this.listener = listener;
        this.recorder = recorder;
    }

    /** Lets the transfer go on after onReceiveFileTransfer; may be called before the task waits. */
    public void resume() {
        resumed.countDown();
    }

    @Override
    public void run() {
        FileTransfer fileTransfer = null;
        File target = null;
        boolean succeeded = false;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            String name = new File(in.readUTF()).getName();
            long size = in.readLong();
            String md5 = in.readUTF();
            String senderName = in.readUTF();
            target = freeFile(recorder.getReceiveDir(), name);
            fileTransfer = new FileTransfer(target);
            fileTransfer.setFileSize(size);
            fileTransfer.setMd5(md5);
            fileTransfer.setSenderName(senderName);
            listener.onReceiveFileTransfer(fileTransfer);
            resumed.await();
            listener.onStartTransfer(fileTransfer);
            MessageDigest digest = TransferStreams.newMd5();
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                TransferStreams.copy(in, out, fileTransfer, listener, digest);
            }
            listener.onStartComputeMD5(fileTransfer);
            succeeded = TransferStreams.hex(digest.digest()).equalsIgnoreCase(md5);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeBoolean(succeeded);
            out.flush();
            if (!succeeded) {
                throw new IOException("MD5 of " + target + " differs from " + md5);
            }
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            if (target != null && !succeeded) {
                target.delete();
            }
            listener.onTransferFailed(fileTransfer, e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** name, or name(1), name(2)... before the extension when a file of that name is already there. */
    private static File freeFile(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "(" + i + ")" + ext);
        }
        return file;
    }
}
