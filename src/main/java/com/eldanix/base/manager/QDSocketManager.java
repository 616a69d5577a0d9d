/*
 * Owns at most one QDSocketClient at a time. connectServer stops any current client before
 * building a new one wired with the stored listeners, and all access to the client is synchronized
 * on this manager.
 */
package com.eldanix.base.manager;

import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.interfaces.QICmdProcess;
import com.eldanix.base.interfaces.QIConnectListener;
import com.eldanix.base.interfaces.QIEventListener;
import com.eldanix.base.interfaces.QISendCmd;
import com.eldanix.base.model.QDServerInfo;
import com.eldanix.base.socket.QDSocketClient;

/**
 * 管理套接字连接：每次连接新建一个 QDSocketClient（断开后的客户端不能再用），reset 时关闭当前连接。
 */
public class QDSocketManager implements QISendCmd {

    private QIEventListener eventListener;
    private QIConnectListener connectListener;
    private QICmdProcess cmdResponse;
    private QDSocketClient client;

    public void setEventListener(QIEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setConnectListener(QIConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public void setCmdResponse(QICmdProcess cmdResponse) {
        this.cmdResponse = cmdResponse;
    }

    @Override
    public synchronized void connectServer(QDServerInfo info) {
        // Stopping the old client first leaves only one live client per manager.
        reset();
        client = new QDSocketClient();
        // Listeners are copied into the client at connect time, so setters called afterwards only
        // affect the next connectServer.
        client.setEventListener(eventListener);
        client.setConnectListener(connectListener);
        client.setCmdResponse(cmdResponse);
        client.connectServer(info);
    }

    @Override
    public synchronized void sendRequest(QDRequest request) {
        // When there is no client, the request is dropped, not queued.
        if (client != null) {
            client.sendRequest(request);
        }
    }

    public synchronized boolean isConnected() {
        // False when no client exists, e.g. before the first connect or after reset.
        return client != null && client.isConnected();
    }

    public synchronized void reset() {
        if (client != null) {
            client.stop();
            client = null;
        }
    }

    public void exit() {
        reset();
    }
}
