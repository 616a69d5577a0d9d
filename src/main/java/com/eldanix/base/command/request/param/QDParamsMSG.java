/*
 * Holds the values of a message request: receiver ID and name, subject, message ID, flag and type
 * strings, extra data, body content with its content type, attachments, avatar and a source
 * message ID. All twelve fields are strings with a plain getter and setter, stored without checks
 * and null until set.
 */
package com.eldanix.base.command.request.param;

public class QDParamsMSG {

    /**
     * The field and its accessors keep the spelling reveiver; any code or mapping that looks the
     * value up by name must use reveiverId, not receiverId.
     */
    private String reveiverId;
    private String reveiverName;
    private String subject;
    private String msgId;
    /**
     * msgFlag is a string here, while the reply beans QDResponseGRM.ListBean and
     * QDResponseRCM.ListBean hold msgFlag as an int, so values moving between them need
     * converting.
     */
    private String msgFlag;
    private String msgType;
    private String extData;
    private String content;
    private String attachments;
    private String contentType;
    private String avatar;
    private String sourceMsgId;

    public String getReveiverId() {
        return reveiverId;
    }

    public void setReveiverId(String reveiverId) {
        this.reveiverId = reveiverId;
    }

    public String getReveiverName() {
        return reveiverName;
    }

    public void setReveiverName(String reveiverName) {
        this.reveiverName = reveiverName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgFlag() {
        return msgFlag;
    }

    public void setMsgFlag(String msgFlag) {
        this.msgFlag = msgFlag;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSourceMsgId() {
        return sourceMsgId;
    }

    public void setSourceMsgId(String sourceMsgId) {
        this.sourceMsgId = sourceMsgId;
    }

}
