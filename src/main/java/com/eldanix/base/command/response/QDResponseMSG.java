/*
 * Gson target for msgID, a long msgDate, cid and msgNum; msgID is capitalised unlike msgId in the
 * other reply beans, and the JSON key must match it.
 */
package com.eldanix.base.command.response;

/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseMSG {

    private String msgID;
    private long msgDate;
    private String cid;
    private int msgNum;

    public String getMsgID() {
        return msgID;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public String getCid() {
        return cid;
    }

    public int getMsgNum() {
        return msgNum;
    }
}
