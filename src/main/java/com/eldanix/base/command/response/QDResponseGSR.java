/*
 * Gson target for a groupId and an int msgNum; absent keys give null and 0.
 */
package com.eldanix.base.command.response;

/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseGSR {

    private String groupId;
    private int msgNum;

    public String getGroupId() {
        return groupId;
    }

    public int getMsgNum() {
        return msgNum;
    }
}
