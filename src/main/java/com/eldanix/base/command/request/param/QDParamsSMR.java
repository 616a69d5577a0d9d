/*
 * Carries eight request values: cid, msgId and msgNum, cdata with an int ctype, a sender and
 * subject, and senderMsgNum. Strings start null and the three ints start 0; setters store whatever
 * they receive.
 */
package com.eldanix.base.command.request.param;

public class QDParamsSMR {

    private String cid;
    private String msgId;
    /**
     * msgNum and senderMsgNum are separate int values; QDResponseGRM.ListBean and
     * QDResponseRCM.ListBean carry both names too, so keep them unswapped when copying between
     * these types.
     */
    private int msgNum;
    private String cdata;
    private int ctype;
    private String sender;
    private String subject;
    private int senderMsgNum;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public String getCdata() {
        return cdata;
    }

    public void setCdata(String cdata) {
        this.cdata = cdata;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getSenderMsgNum() {
        return senderMsgNum;
    }

    public void setSenderMsgNum(int senderMsgNum) {
        this.senderMsgNum = senderMsgNum;
    }

}
