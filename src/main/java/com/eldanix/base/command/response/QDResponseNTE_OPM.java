/*
 * Gson target for msgNum, recverId and a long opendate; key names must match exactly, including
 * the spelling recverId.
 */
package com.eldanix.base.command.response;

/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseNTE_OPM {

    private int msgNum;
    private String recverId;
    private long opendate;

    public int getMsgNum() {
        return msgNum;
    }

    public String getRecverId() {
        return recverId;
    }

    public long getOpendate() {
        return opendate;
    }
}
