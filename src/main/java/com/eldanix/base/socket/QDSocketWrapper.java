/*
 * Wraps one java.net.Socket with a connect status that gates reads and writes: 0 not connected, 1
 * connected, 2 connecting. connect replaces an earlier socket. write and read return 0 without
 * touching the streams unless the status is 1. close releases everything and resets the status to
 * 0.
 */
package com.eldanix.base.socket;

import com.eldanix.base.util.QDLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class QDSocketWrapper {

    private Socket socket = null;
    private OutputStream outputStream = null;
    private InputStream inputStream = null;
    private int connectStatus = 0; // 0 none,1 isOK,2 is connecting
    public static final String TAG = "QDSocketWrapper";

    /**
     * timeout is in milliseconds and goes to Socket.connect. Any exception, including a timeout,
     * runs close() and the call returns 0.
     */
    public synchronized int connect(String host, int port, int timeout) {
        // A call that finds status 2 returns 2 without touching the socket.
        if (connectStatus == 2) {
            return connectStatus;
        }

        try {
            // An earlier socket that is connected, or left over from status 1, is closed before
            // the new one is made.
            if (socket != null) {
                if (socket.isConnected()) {
                    socket.close();
                    socket = null;
                }
            }

            if (connectStatus == 1 && socket != null) {
                socket.close();
                socket = null;
            }
            connectStatus = 2;
            socket = new Socket();
            QDLog.e(TAG, "address : " + host + ":" + port + "");
            socket.connect(new InetSocketAddress(host, port), timeout);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();

            if (socket.isConnected()) {
                connectStatus = 1;
            } else {
                connectStatus = 0;
            }
        } catch (Exception e) {
            QDLog.e(TAG, "", e);
            close();
            connectStatus = 0;
        }
        return connectStatus;
    }

    /**
     * Writes the whole buffer, flushes, and reports buffer.length; IO errors propagate to the
     * caller. Example: a 20-byte request returns 20, or 0 when the status is not 1.
     */
    public int write(byte[] buffer) throws Exception {
        int bytesWritten = 0;

        if (connectStatus != 1) {
            return 0;
        }
        if (outputStream != null) {
            outputStream.write(buffer);
            outputStream.flush();
            bytesWritten = buffer.length;
        }
        return bytesWritten;
    }

    public int read(byte[] readData) throws Exception {
        int bytesRead = 0;

        if (connectStatus != 1) {
            return 0;
        }

        // The result of InputStream.read is returned as is: a byte count, or -1 at end of stream.
        // An IOException also yields -1.
        if ((inputStream != null) && !socket.isClosed()) {
            try {
                bytesRead = inputStream.read(readData);

            } catch (IOException ioex) {
                ioex.printStackTrace();
                QDLog.e(TAG, ioex.toString() + " " + ioex.getMessage());
                return -1;
            }
        }
        return bytesRead;
    }

    /**
     * Synchronized like connect, so a caller blocks while a connect is in progress, for up to its
     * timeout.
     */
    public synchronized boolean isConnected() {
        return connectStatus == 1;
    }

    /**
     * Each resource is closed in its own try, so a failure on one still closes the rest, and every
     * field is nulled.
     */
    public void close() {
        try {

            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {
            QDLog.e(TAG, "", e);
        } finally {
            outputStream = null;
        }
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            QDLog.e(TAG, "", e);
        } finally {
            inputStream = null;
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            QDLog.e(TAG, "", e);
        } finally {
            socket = null;
        }

        connectStatus = 0;
    }
}
