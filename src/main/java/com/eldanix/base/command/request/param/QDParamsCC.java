/*
 * Mutable holder for the eight values that QDRequestCC sends as its params. It performs no checks,
 * so any field left unset stays null and is written to the frame as an empty string.
 */
package com.eldanix.base.command.request.param;

public class QDParamsCC {

    /**
     * The wire position of each field is set by the setParam order in QDRequestCC.createCmd, not
     * by the order of the fields declared here.
     */
    private String content;
    private String contentType;
    private String fileIds;
    private String msgId;
    private String senderId;
    private String senderName;
    private String source;
    /**
     * Kept as a string, unlike the numeric values other requests convert with String.valueOf.
     */
    private String msgType;

    /**
     * Each getter returns the field exactly as it was set, with no default applied.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

}
