/*
 * Runs the messaging client as a single process-wide object that builds the core managers, wires
 * them to a command manager and a socket manager, and forwards connect and send calls to the
 * socket. init must run first. It creates the login, message, organization and user status
 * managers, gives each this client as its command sender, and registers them with the command
 * manager. It also routes socket events and command responses to the command manager and
 * connection events to the login manager. Before init the fields are null, so getters return null
 * and reset, exit and getLoginInfo throw NullPointerException.
 */
package com.eldanix.base.client;

import android.content.Context;

import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.http.QDHttpUtil;
import com.eldanix.base.interfaces.QISendCmd;
import com.eldanix.base.interfaces.QIServiceListener;
import com.eldanix.base.manager.QDAccManager;
import com.eldanix.base.manager.QDCloudManager;
import com.eldanix.base.manager.QDCmdManager;
import com.eldanix.base.manager.QDFileManager;
import com.eldanix.base.manager.QDFriendManager;
import com.eldanix.base.manager.QDGroupManager;
import com.eldanix.base.manager.QDLoginManager;
import com.eldanix.base.manager.QDMeetingManager;
import com.eldanix.base.manager.QDMsgManager;
import com.eldanix.base.manager.QDOrderManager;
import com.eldanix.base.manager.QDOrgManager;
import com.eldanix.base.manager.QDSelfInfoManager;
import com.eldanix.base.manager.QDSignManager;
import com.eldanix.base.manager.QDSocketManager;
import com.eldanix.base.manager.QDUserStatusManager;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.model.QDServerInfo;
import com.eldanix.base.util.encrypt.QDEncryptUtil;

public class QDIMClient implements QISendCmd {

    public static final String TAG = "QDIMClient";

    private static QDIMClient instance;

    private QDLoginManager loginManager;
    private QDMsgManager msgManager;
    private QDOrgManager orgManager;
    private QDUserStatusManager statusManager;
    private QDCmdManager cmdManager;
    private QDSocketManager network;
    private QDServerInfo serverInfo;

    private Context context;

    private boolean isInit;

    private QDIMClient() {
        isInit = false;
    }

    /**
     * Synchronized, so two threads that both saw a null instance in getInstance still create only
     * one client; the inner null check makes the later thread skip creation.
     */
    private synchronized static void syncInit() {
        if (instance == null) {
            instance = new QDIMClient();
        }
    }

    public static QDIMClient getInstance() {
        if (instance == null) {
            syncInit();
        }
        return instance;
    }

    public QDLoginInfo getLoginInfo() {
        return loginManager.getLoginInfo();
    }

    /**
     * Every call after the first returns at once, so a later context or listener is ignored;
     * neither reset nor exit clears isInit, so init never rebuilds the managers afterwards.
     */
    public synchronized void init(Context ctx, QIServiceListener listener) {
        //已初始化则返回
        if (isInit) {
            return;
        }

        context = ctx;
        //manager 创建
        loginManager = new QDLoginManager(listener, ctx);
        loginManager.setProcessCmd(this);
        msgManager = new QDMsgManager(listener, ctx);
        msgManager.setProcessCmd(this);
        orgManager = new QDOrgManager(listener, ctx);
        orgManager.setProcessCmd(this);
        statusManager = new QDUserStatusManager(listener, ctx);
        statusManager.setProcessCmd(this);

        //cmd manager 的初始化
        cmdManager = new QDCmdManager(listener);
        // cmdManager holds the managers as its responses and is itself the socket's command
        // response handler. Managers send out through sendRequest on this client, while socket
        // responses come in to cmdManager.
        cmdManager.addResponse(loginManager);
        cmdManager.addResponse(msgManager);
        cmdManager.addResponse(orgManager);
        cmdManager.addResponse(statusManager);

        //cmd manager serves as the login manager's time getter
        loginManager.setTimeGetter(cmdManager);

        //network manager初始化
        network = new QDSocketManager();
        network.setEventListener(cmdManager);
        network.setConnectListener(loginManager);
        network.setCmdResponse(cmdManager);

        isInit = true;
    }

    public QDOrgManager getOrgManager() {
        return orgManager;
    }

    public QDMsgManager getMsgManager() {
        return msgManager;
    }

    public QDUserStatusManager getStatusManager() {
        return statusManager;
    }
    public QDLoginManager getLoginManager() {
        return loginManager;
    }

    @Override
    public void connectServer(QDServerInfo info) {
        //没有初始化。 返回。
        if(network==null){
            return;
        }

        // The info is stored so reconnect can reuse it; before init the method returns without
        // storing it, and reconnect before any stored info passes null on.
        serverInfo = info;
        network.connectServer(serverInfo);
    }

    public void reconnect() {
        connectServer(serverInfo);
    }

    @Override
    public void sendRequest(QDRequest request) {
        if (network == null) {
            return;
        }
        if (request == null) {
            return;
        }
        // The request is recorded in cmdManager before the socket sends it, so the socket's
        // response handler already knows it when a response comes back.
        cmdManager.addRequest(request);
        network.sendRequest(request);
    }

    /**
     * Calls exit on the login manager but reset on the other core managers, then resets the
     * singleton managers and the HTTP utility. QDEncryptUtil gets exit first and reset at the end.
     * The same manager objects stay in use afterwards, since isInit stays true.
     */
    public void reset() {
        statusManager.reset();
        cmdManager.reset();
        loginManager.exit();
        msgManager.reset();
        orgManager.reset();
        network.reset();
        QDEncryptUtil.getInstance().exit();
        QDFileManager.getInstance().reset();
        QDFriendManager.getInstance().reset();
        QDGroupManager.getInstance().reset();
        QDSelfInfoManager.getInstance().reset();
        QDSignManager.getInstance().reset();
        QDCloudManager.getInstance().reset();
        QDAccManager.getInstance().reset();
        QDMeetingManager.getInstance().reset();
        QDEncryptUtil.getInstance().reset();
        QDOrderManager.getInstance().reset();
        QDHttpUtil.getInstance().reset();
    }

    public void resetNetwork() {
        network.reset();
    }

    /**
     * Returns false before init instead of failing, while resetNetwork throws NullPointerException
     * in that state.
     */
    public boolean isSocketConnect() {
        if (network == null) {
            return false;
        }
        return network.isConnected();
    }

    /**
     * Unlike reset, exit touches only the core managers, the socket manager and QDEncryptUtil; the
     * other singleton managers and the HTTP utility are left as they are.
     */
    public void exit() {
        statusManager.exit();
        cmdManager.exit();
        loginManager.exit();
        msgManager.exit();
        orgManager.exit();
        network.exit();
        QDEncryptUtil.getInstance().exit();
    }
}
