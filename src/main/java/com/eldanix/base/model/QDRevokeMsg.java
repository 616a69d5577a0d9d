/*
 * Message that revokes or signs for another message. It holds addressing fields (receiver id and
 * name, group id), a subject, a msgId, an int flag, a message type, extra data, attachments and a
 * content type, plus a nested content object. The nested ContentBean carries only its own msgId,
 * which is separate from the outer msgId field; setting one does not change the other.
 */
package com.eldanix.base.model;

/**
 * 撤回或签收消息：content 以 JSON 发出，其中 msgId 为被撤回/签收的消息
 */
public class QDRevokeMsg {

    private String recvId;
    private String recvName;
    private String groupId;
    private String subject;
    /**
     * Distinct from content.msgId; the two may hold different ids.
     */
    private String msgId;
    private int msgFlag;
    private String msgType;
    private String extData;
    /**
     * Null until setContent is called, so check it before calling getMsgId on it.
     */
    private ContentBean content;
    private String attachments;
    private String contentType;

    public String getRecvId() {
        return recvId;
    }

    public void setRecvId(String recvId) {
        this.recvId = recvId;
    }

    public String getRecvName() {
        return recvName;
    }

    public void setRecvName(String recvName) {
        this.recvName = recvName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public int getMsgFlag() {
        return msgFlag;
    }

    public void setMsgFlag(int msgFlag) {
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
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

    /**
     * Static, so it can be built without an outer QDRevokeMsg instance.
     */
    public static class ContentBean {

        private String msgId;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
    }
}
