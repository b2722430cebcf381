// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): told of each accepted connection.
package com.vbft.filetransmission.utils.transfer;

import java.net.Socket;

public interface OnNewTransferListener {
    void onNewTransfer(Socket socket);
}
