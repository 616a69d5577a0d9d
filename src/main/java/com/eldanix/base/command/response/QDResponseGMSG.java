/*
 * Reads msgId, a long createDate and an int msgNum; absent keys leave null, 0L and 0.
 */
package com.eldanix.base.command.response;

/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseGMSG {

    private String msgId;
    private long createDate;
    private int msgNum;

    public String getMsgId() {
        return msgId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getMsgNum() {
        return msgNum;
    }
}
