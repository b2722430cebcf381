// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): sends one file to a receiver.
package com.vbft.filetransmission.service;

import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Computes the file's MD5, connects to ip:{@link FileReceiverService#PORT}, writes the header (name, size,
 * MD5, sender name) and the bytes, then waits for the receiver's MD5 verdict.
 */
public class FileSenderTask implements Runnable {
    private static final int CONNECT_TIMEOUT = 5000;
    /** The receiver may still be opening its port when the sender has just joined its network. */
    private static final int CONNECT_ATTEMPTS = 5;

    private final FileTransfer fileTransfer;
    private final String ip;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer fileTransfer, String ip, OnTransferChangeListener listener) {
        this.fileTransfer = fileTransfer;
        this.ip = ip;
        this.listener = listener;
    }

    @Override
    public void run() {
        Socket socket = null;
        try {
            File file = new File(fileTransfer.getFilePath());
            listener.onStartComputeMD5(fileTransfer);
            fileTransfer.setMd5(TransferStreams.md5(file));
            socket = connect();
            listener.onStartTransfer(fileTransfer);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.writeUTF(fileTransfer.getFileName());
            out.writeLong(fileTransfer.getFileSize());
            out.writeUTF(fileTransfer.getMd5());
            out.writeUTF(fileTransfer.getSenderName() == null ? "" : fileTransfer.getSenderName());
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                TransferStreams.copy(in, out, fileTransfer, listener, null);
            }
            DataInputStream in = new DataInputStream(socket.getInputStream());
            if (!in.readBoolean()) {
                throw new IOException("The receiver's MD5 differs from " + fileTransfer.getMd5());
            }
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            listener.onTransferFailed(fileTransfer, e);
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private Socket connect() throws IOException, InterruptedException {
        for (int attempt = 1; ; attempt++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(ip, FileReceiverService.PORT), CONNECT_TIMEOUT);
                return socket;
            } catch (IOException e) {
                socket.close();
                if (attempt >= CONNECT_ATTEMPTS) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
    }
}
