/*
 * Base for command managers: subclasses build requests with newRequest and send them through the
 * QISendCmd set by setProcessCmd. They receive both incoming responses and failed requests through
 * process, so process must check the command's type. Acks for pushes and message pages are built
 * here, so every subclass replies the same way.
 */
package com.eldanix.base.manager;

import android.content.Context;

import com.eldanix.base.command.QDBaseCommand;
import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.interfaces.QISendCmd;
import com.eldanix.base.interfaces.QIServiceListener;
import com.eldanix.base.util.QDCmdCode;

/**
 * 套接字命令管理器的基类：经 QISendCmd 发送请求，并处理分给自己的应答或失败的请求。
 */
public abstract class QDBaseManager {

    protected Context context;
    protected QIServiceListener serviceListener;
    /**
     * Null until setProcessCmd is called; any request sent before then is dropped without an
     * error.
     */
    private QISendCmd processCmd;

    public QDBaseManager(QIServiceListener listener, Context context) {
        this.serviceListener = listener;
        this.context = context;
    }

    public void setProcessCmd(QISendCmd processCmd) {
        this.processCmd = processCmd;
    }

    public void sendRequest(QDRequest request) {
        if (processCmd != null) {
            processCmd.sendRequest(request);
        }
    }

    /**
     * 收到一页消息后的确认，内容为 JSON
     */
    public void replyMsgAck(String json) {
        replyMsgAck(json, QDCmdCode.COMMAND_ACK);
    }

    public void replyMsgAck(String json, short cmdCode) {
        QDRequest request = newRequest(cmdCode);
        request.setContent(json);
        sendRequest(request);
    }

    /**
     * 对服务器推送的确认，参数为推送的序号
     */
    public void replyNTEAck(int ack) {
        QDRequest request = newRequest(QDCmdCode.COMMAND_ACK);
        // The push sequence number goes as its decimal string, e.g. 42 becomes "42".
        request.setParam(String.valueOf(ack));
        sendRequest(request);
    }

    protected static QDRequest newRequest(short cmdCode) {
        // createCmd is empty, so the request carries only what callers set through setCmdCode,
        // setContent or setParam.
        QDRequest request = new QDRequest() {
            @Override
            public void createCmd(Object param) {
            }
        };
        request.setCmdCode(cmdCode);
        return request;
    }

    /**
     * @return true 表示已处理，不再交给其他管理器
     */
    public abstract boolean process(QDBaseCommand command);
}
