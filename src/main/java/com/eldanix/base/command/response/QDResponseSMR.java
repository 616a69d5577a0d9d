/*
 * Exposes a response's msgId read-only; only Gson's field filling sets it.
 */
package com.eldanix.base.command.response;

/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseSMR {

    private String msgId;

    public String getMsgId() {
        return msgId;
    }
}
