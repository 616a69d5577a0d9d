/*
 * Request values keyed by msgId and cid, with an int ctype, a cdata string and an int msgNum;
 * plain getters and setters, no checks.
 */
package com.eldanix.base.command.request.param;

public class QDParamsRCM {

    private String msgId;
    private String cid;
    /**
     * ctype and msgNum default to 0 when unset, which a reader cannot tell apart from an explicit
     * 0.
     */
    private int ctype;
    private String cdata;
    private int msgNum;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getCdata() {
        return cdata;
    }

    public void setCdata(String cdata) {
        this.cdata = cdata;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

}
