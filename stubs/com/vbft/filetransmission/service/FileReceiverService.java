// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): accepts senders on one port.
package com.vbft.filetransmission.service;

import android.util.Log;

import com.vbft.filetransmission.utils.transfer.OnNewTransferListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Listens on {@link #PORT} and hands every accepted socket to the listener. It runs until its thread is
 * interrupted (its future cancelled with true), then closes the server socket.
 */
public class FileReceiverService implements Runnable {
    /** The one port every sender connects to. */
    public static final int PORT = 9528;
    private static final String TAG = "FileReceiverService";
    /** accept() ignores interrupts, so it wakes up this often to look for one. */
    private static final int ACCEPT_TIMEOUT = 500;

    private final OnNewTransferListener listener;

    public FileReceiverService(OnNewTransferListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ServerSocket serverSocket = null;
        try {
            serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(PORT));
            serverSocket.setSoTimeout(ACCEPT_TIMEOUT);
            while (!Thread.currentThread().isInterrupted()) {
                Socket socket;
                try {
                    socket = serverSocket.accept();
                } catch (SocketTimeoutException e) {
                    continue;
                }
                listener.onNewTransfer(socket);
            }
        } catch (IOException e) {
            Log.e(TAG, "Receiver stopped", e);
        } finally {
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
