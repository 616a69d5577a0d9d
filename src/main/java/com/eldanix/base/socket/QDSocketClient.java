/*
 * Drives one TCP connection through a QDSocketWrapper using three single-thread executors. A
 * reader splits incoming bytes into QDResponse frames, a writer drains sendQueue, and a dispatcher
 * drains eventQueue and calls the listeners. connectServer connects on an AsyncTask and starts the
 * reader only on success, sendRequest starts the writer lazily, and each post...Event method
 * starts the dispatcher. Events carry an int code: 0 lost connection, 1 send OK, 3 send failed, 4
 * response. Once stop runs, or a lost-connection event sets isStop, the loops end and isStop stays
 * true.
 */
package com.eldanix.base.socket;

import android.os.AsyncTask;

import com.eldanix.base.command.cmdbase.QDDataBuffer;
import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.interfaces.QICmdProcess;
import com.eldanix.base.interfaces.QIConnectListener;
import com.eldanix.base.interfaces.QIEventListener;
import com.eldanix.base.interfaces.QISendCmd;
import com.eldanix.base.model.QDServerInfo;
import com.eldanix.base.util.QDCmdCode;
import com.eldanix.base.util.QDLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class QDSocketClient implements QISendCmd {

    public static final String TAG = "QDSocketClient";

    private QIConnectListener connectListener;
    private QIEventListener eventListener;
    private QICmdProcess cmdProcess;
    /**
     * sendLock guards adds to and polls from sendQueue, eventLock does the same for eventQueue,
     * and dispatchLock wraps the handling of each event in the dispatcher.
     */
    private final Object sendLock = new Object();
    private final Object eventLock = new Object();
    private final Object dispatchLock = new Object();
    private ExecutorService threadRead;
    private ExecutorService threadWrite;
    private ExecutorService threadDispatch;
    /**
     * Stop flag read by all three loops; volatile so a write from stop() or the dispatcher is seen
     * by the reader and writer without locking. Nothing sets it back to false.
     */
    private volatile boolean isStop = false;
    /**
     * Monitor used only for the login handshake between the reader and the dispatcher.
     */
    private final Object readLock = new Object();

    public void setConnectListener(QIConnectListener listener) {
        connectListener = listener;
    }

    public void setEventListener(QIEventListener listener) {
        eventListener = listener;
    }

    public void setCmdResponse(QICmdProcess response) {
        cmdProcess = response;
    }

    /**
     * stop() sets this to null; after that, isConnected returns false and connectServer reports
     * failure.
     */
    private QDSocketWrapper socket = new QDSocketWrapper();

    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    @Override
    public void connectServer(final QDServerInfo info) {

        new AsyncTask<QDServerInfo, Void, Integer>() {
            /* (non-Javadoc)
             * @see android.os.AsyncTask#doInBackground(Params[])
             */
            @Override
            protected Integer doInBackground(QDServerInfo... params) {
                // Example: after stop() the socket is null, so this returns 0 and onPostExecute
                // reports onConnect(false).
                if (socket == null) {
                    return 0;
                }

                // Blocks for up to 10 * 1000 = 10,000 ms. The wrapper returns 1 when connected, 0
                // on failure, or 2 if it found a connect already in progress.
                return socket.connect(params[0].getIp(),
                        params[0].getPort(), 10 * 1000);
            }

            /* (non-Javadoc)
             * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
             */
            @Override
            protected void onPostExecute(Integer result) {
                if (connectListener == null) {
                    return;
                }

                // A result of 2 matches neither branch, so the listener hears nothing from this
                // call.
                if (result == 1) {
                    startReadThread();
                    connectListener.onConnect(true);
                } else if (result == 0) {
                    connectListener.onConnect(false);
                }

                super.onPostExecute(result);
            }

        }
                .execute(info);
    }

    /**
     * Accumulates raw bytes from the reader until checkCommand reports a whole frame; only the
     * reader thread touches it.
     */
    private QDDataBuffer dataBuffer = new QDDataBuffer();
    /**
     * Unbounded FIFO queues: requests are sent, and events dispatched, in the order they were
     * added.
     */
    private LinkedBlockingQueue<QDRequest> sendQueue = new LinkedBlockingQueue<QDRequest>();
    private LinkedBlockingQueue<BAEvent> eventQueue = new LinkedBlockingQueue<BAEvent>();

    @Override
    public void sendRequest(QDRequest request) {
        synchronized (sendLock) {
            sendQueue.add(request);
        }
        // Send only after onConnect(true). The writer ends as soon as it sees the socket
        // disconnected, and because threadWrite is not cleared, no later call restarts it.
        startWriteThread();
    }

    private void startReadThread() {
        if (threadRead == null) {
            threadRead = Executors.newSingleThreadExecutor();
            threadRead.execute(new ReadRunnable());
        }
    }

    private void startWriteThread() {
        if (threadWrite == null) {
            threadWrite = Executors.newSingleThreadExecutor();
            threadWrite.execute(new WriteRunnable());
        }
    }

    /**
     * Synchronized because the reader, the writer and callers of sendRequest can all post events
     * at the same moment; the null check under the lock keeps this to one dispatcher.
     */
    private synchronized void startDispatchThread() {
        if (threadDispatch == null) {
            threadDispatch = Executors.newSingleThreadExecutor();
            threadDispatch.execute(new DispatchRunnable());
        }
    }

    /**
     * isStop is set first so each loop exits at its next check. shutdownNow then interrupts any
     * sleep or wait, including a reader blocked in readLock.wait during login. Queued requests and
     * events stay in their queues.
     */
    public void stop() {
        isStop = true;
        if (threadRead != null) {
            threadRead.shutdownNow();
        }
        if (threadWrite != null) {
            threadWrite.shutdownNow();
        }
        if (threadDispatch != null) {
            threadDispatch.shutdownNow();
        }
        if (socket != null) {
            socket.close();
        }
        socket = null;
        threadRead = null;
        threadWrite = null;
        threadDispatch = null;
    }

    private void postCmdSendFailedEvent(QDRequest param) {
        synchronized (eventLock) {
            BAEvent e = new BAEvent();
            e.event = 3; // send failed
            e.param = param;
            eventQueue.add(e);
        }
        startDispatchThread();
    }

    /**
     * Order matters: the lost-connection event is queued first, then the failed request, then
     * every request still in sendQueue as failed. Those requests are not removed from sendQueue.
     */
    private void postLostConnectionEvent(QDRequest request) {
        synchronized (eventLock) {
            BAEvent e = new BAEvent();
            e.event = 0; // lost connection
            eventQueue.add(e);
        }
        if (request != null) {
            postCmdSendFailedEvent(request);
        }
        for (QDRequest r : sendQueue) {
            postCmdSendFailedEvent(r);
        }

        startDispatchThread();
    }

    private void postCmdSendOKEvent(QDRequest param) {
        synchronized (eventLock) {
            BAEvent e = new BAEvent();
            e.event = 1; // send OK
            e.param = param;
            eventQueue.add(e);
        }
        startDispatchThread();
    }

    /**
     * event holds one of the codes 0, 1, 3 or 4. param is the QDRequest for 1 and 3, the
     * QDResponse for 4, and unset for 0.
     */
    private class BAEvent {

        public int event;
        public Object param;
    }

    private class WriteRunnable implements Runnable {
        public WriteRunnable() {
        }

        public void run() {
            QDLog.e(TAG, "WriteRunnable!!!!!");
            // The field is copied to a local so that stop() setting it to null mid-loop cannot
            // cause a NullPointerException here.
            final QDSocketWrapper socket = QDSocketClient.this.socket;
            if (socket == null) {
                return;
            }
            while (!isStop) {
                // 判断socket是否连接
                if (!socket.isConnected()) {
                    postLostConnectionEvent(null);
                    break;
                }
                // 判断发送的队列是否有数据
                if (sendQueue.size() == 0) {
                    try {
                        // With nothing queued the writer checks again every 50 ms, so a new
                        // request can wait up to about that long before it is sent.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.interrupted();
                    }
                    continue;
                }

                // 从队列中拿数据进行发送
                QDRequest sendData = null;
                synchronized (sendLock) {
                    sendData = sendQueue.poll();
                }

                if (sendData != null) {
                    try {
                        // Logs the request and the milliseconds since its getTime(); a logging
                        // failure is caught so the send still happens.
                        QDLog.e(TAG, "test---------------------request--------------------------\n" +
                                sendData.toString());
                        QDLog.e(TAG, QDCmdCode.getCmdName(sendData.getCmdCode()) + "  end----------------------"
                                + (System.currentTimeMillis() - sendData.getTime()) + "-------------------------------");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // write
                    int bytesWritten = 0;
                    try {
                        // An exception here ends the writer after this request, and all
                        // still-queued ones, are reported as failed.
                        bytesWritten = socket.write(sendData.toBytes());
                    } catch (Exception e) {
                        QDLog.i(TAG, "", e);
                        QDLog.e(TAG, "write exception lost connection");
                        postLostConnectionEvent(sendData);
                        break;
                    }

                    // A zero write means the wrapper is no longer connected. The request is
                    // reported as failed but the loop continues, and the next connection check
                    // ends it.
                    if (bytesWritten <= 0) {
                        QDLog.e(TAG, "write wrote <= 0 lost connection");
                        postLostConnectionEvent(sendData);
                    } else {
                        postCmdSendOKEvent(sendData);
                    }

                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        QDLog.e(TAG, "", e);
                        Thread.interrupted();
                        return;
                    }
                } else {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
            QDLog.e(TAG, "---------------------------WriteRunnable!!!!!");
        }
    }

    private class ReadRunnable implements Runnable {
        public ReadRunnable() {
        }

        public void run() {
            QDLog.e(TAG, "ReadRunnable!!!!!");
            final QDSocketWrapper socket = QDSocketClient.this.socket;
            if (socket == null) {
                return;
            }
            byte[] buf = new byte[8192];
            while (!isStop) {
                if (!socket.isConnected()) {
                    postLostConnectionEvent(null);
                    break;
                }
                // 判断数据包是否完整，完整的话提取出越过数据包，不完整的话等待数据写入，写入之后进行下次读取
                if (dataBuffer.checkCommand()) {
                    QDDataBuffer cmdBuf = dataBuffer.readFirstCmd();

                    if (cmdBuf != null) {
                        QDResponse response = new QDResponse(cmdBuf);
                        QDLog.i(TAG, "+++++++++++++++++++ response +++++++++++++++++++++++++\n" +
                                response.toString());
                        QDLog.i(TAG, "++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                        // Posting inside readLock matters. The dispatcher needs readLock to
                        // notify, so it cannot notify until this thread is inside wait(), which
                        // releases the lock. Without this, the wakeup could be missed and the
                        // reader would hang.
                        synchronized (readLock) {
                            postCmdResponseEvent(response);
                            if (response.getCmdCode() == QDCmdCode.COMMAND_LGN) {
                                // wait until the dispatch thread has processed this response
                                try {
                                    readLock.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            QDLog.e(TAG, "", e);
                            break;
                        }
                        continue;
                    }
                }
                // 从Socket中读取数据包
                int bytesRead = 0;
                try {
                    // Reads at most 8192 bytes. The wrapper returns -1 on end of stream or on an
                    // IOException.
                    bytesRead = socket.read(buf);
                    if (bytesRead == -1) {
                        dataBuffer.clear();
                        QDLog.e(TAG, "read exception lost connection");
                        postLostConnectionEvent(null);
                    }
                } catch (Exception e) {
                    QDLog.e(TAG, "", e);
                    dataBuffer.clear();
                    QDLog.e(TAG, "read exception lost connection");
                    postLostConnectionEvent(null);
                    break;
                }
                // The wrapper returns 0 once it is no longer connected. A result of 0 or -1 drops
                // any partial frame bytes and ends the reader.
                if (bytesRead <= 0) {
                    dataBuffer.clear();
                    QDLog.e(TAG, "read read <= 0 lost connection");
                    postLostConnectionEvent(null);
                    break;
                }
                // Only the bytes actually read are appended. For example, a 300-byte read appends
                // buf[0..299] and the rest of buf is ignored.
                dataBuffer.writeByteArray(buf, 0, bytesRead);
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    QDLog.e(TAG, "", e);
                    break;
                }
            }
            QDLog.e(TAG, "---------------------------ReadRunnable!!!!!");
        }
    }

    private class DispatchRunnable implements Runnable {
        @Override
        public void run() {
            QDLog.e(TAG, "startDispatch!!!!!");
            BAEvent e = null;
            // The dispatcher also ends when no eventListener is set, and events queued after that
            // stay in eventQueue.
            while (!isStop) {
                if (eventListener == null) {
                    break;
                }
                if (eventQueue.size() == 0) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e1) {
                        Thread.interrupted();
                    }
                    continue;
                }

                synchronized (eventLock) {
                    e = eventQueue.poll();
                }
                if (e == null) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                        break;
                    }
                    continue;
                }

                // cmdProcess.process runs on this thread inside dispatchLock, so a slow handler
                // delays every later event.
                synchronized (dispatchLock) {
                    switch (e.event) {
                        case 3: // send failed
                            if (connectListener != null) {
                                eventListener.onCmdSendFailed((QDRequest) e.param);
                            }
                            break;
                        case 1: // send OK
                            if (connectListener != null) {
                                eventListener.onCmdSendOK((QDRequest) e.param);
                            }
                            break;
                        case 4: // response
                            QDResponse response = (QDResponse) e.param;
                            if (cmdProcess != null) {
                                cmdProcess.process(response);
                            }
                            // Wakes the reader only for a login response, and only after
                            // cmdProcess has finished with it.
                            synchronized (readLock) {
                                if (response.getCmdCode() == QDCmdCode.COMMAND_LGN) {
                                    readLock.notifyAll();
                                }
                            }
                            break;

                        case 0: // lost connection
                            if (connectListener != null) {
                                // Setting isStop here ends the reader, the writer and this loop at
                                // their next check.
                                isStop = true;
                                QDLog.e(TAG, "dispatch lost connection");
                                connectListener.onLostConnection();
                            }
                            break;
                    }
                }
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e1) {
                    QDLog.e(TAG, "", e1);
                    Thread.interrupted();
                    return;
                }
            }
            QDLog.e(TAG, "---------------------------DispatchRunnable!!!!!");
        }
    }

    /**
     * The reader calls this while it holds readLock. It takes only eventLock, so it does not block
     * on the reader's own lock.
     */
    private void postCmdResponseEvent(QDResponse param) {
        synchronized (eventLock) {
            BAEvent e = new BAEvent();
            e.event = 4; // response
            e.param = param;
            eventQueue.add(e);
        }
        startDispatchThread();
    }
}
