// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): the byte copy and MD5 shared by
// the sender and receiver tasks.
package com.vbft.filetransmission.service;

import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class TransferStreams {
    private static final int BUFFER_SIZE = 64 * 1024;

    private TransferStreams() {
    }

    static MessageDigest newMd5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(File file) throws IOException {
        MessageDigest digest = newMd5();
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                checkInterrupted();
                digest.update(buffer, 0, read);
            }
        }
        return hex(digest.digest());
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Copies exactly fileTransfer.getFileSize() bytes, feeding digest when it is not null, and reports
     * progress each time the percent changes.
     */
    static void copy(InputStream in, OutputStream out, FileTransfer fileTransfer, OnTransferChangeListener listener,
                     MessageDigest digest) throws IOException {
        long total = fileTransfer.getFileSize();
        long done = 0;
        long start = System.currentTimeMillis();
        long lastTime = start;
        long lastDone = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        while (done < total) {
            checkInterrupted();
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, total - done));
            if (read == -1) {
                throw new EOFException("Connection closed after " + done + " of " + total + " bytes");
            }
            out.write(buffer, 0, read);
            if (digest != null) {
                digest.update(buffer, 0, read);
            }
            done += read;
            int percent = (int) (done * 100 / total);
            if (percent != lastPercent) {
                long now = System.currentTimeMillis();
                double instantSpeed = (done - lastDone) * 1000.0 / Math.max(1, now - lastTime);
                double averageSpeed = done * 1000.0 / Math.max(1, now - start);
                listener.onProgressChanged(fileTransfer, done, percent, instantSpeed, total, averageSpeed, now - start);
                lastPercent = percent;
                lastTime = now;
                lastDone = done;
            }
        }
        out.flush();
        if (total == 0) {
            listener.onProgressChanged(fileTransfer, 0, 100, 0, 0, 0, System.currentTimeMillis() - start);
        }
    }

    private static void checkInterrupted() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("Transfer cancelled");
        }
    }
}
