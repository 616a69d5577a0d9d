/*
 * ack copies the header's command order; subclasses that override transResponse must call super,
 * as QDResponseNTE_OUT does, to keep it set.
 */
package com.eldanix.base.command.response;

/**
 * 服务器推送的基类，应答（ACK）带回推送的序号。
 */
public class QDResponseBaseNte extends ABSResponse {

    private int ack;

    public QDResponseBaseNte(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        ack = response.getHead().getCmdOrder();
    }

    public int getAck() {
        return ack;
    }
}
