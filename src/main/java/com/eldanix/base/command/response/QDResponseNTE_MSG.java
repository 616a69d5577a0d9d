/*
 * Gson target for msgId, cid, an int ctype and cdata, the same four names QDParamsRCM carries;
 * absent keys give null or 0.
 */
package com.eldanix.base.command.response;

/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseNTE_MSG {

    private String msgId;
    private String cid;
    private int ctype;
    private String cdata;

    public String getMsgId() {
        return msgId;
    }

    public String getCid() {
        return cid;
    }

    public int getCtype() {
        return ctype;
    }

    public String getCdata() {
        return cdata;
    }
}
