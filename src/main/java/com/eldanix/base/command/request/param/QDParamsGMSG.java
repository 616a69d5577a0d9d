/*
 * Holds the fields of a GMSG message as plain strings, read and written through getters and
 * setters. The @SerializedName annotations map each Java field to the lowercase wire key Gson
 * reads and writes.
 */
package com.eldanix.base.command.request.param;

import com.google.gson.annotations.SerializedName;

public class QDParamsGMSG {
    public static final String TAG = "QDParamsGMSG";

    /**
     * The annotated fields use all-lowercase JSON keys such as "groupid" or "msgid". A Gson
     * instance with default naming would reject "groupID" as a match.
     */
    @SerializedName("groupid")
    private String groupID;
    @SerializedName("msgid")
    private String msgID;
    @SerializedName("atdata")
    private String atData;
    @SerializedName("extdata")
    private String extData;
    /**
     * avatar, attachments, subject and content carry no annotation, so with Gson's default naming
     * their JSON keys are the field names themselves.
     */
    private String avatar;
    @SerializedName("msgflag")
    private String msgFlag;
    /**
     * The field name starts with an uppercase letter, but the annotation still binds it to
     * "contenttype". The getter and setter use the usual capitalised property name.
     */
    @SerializedName("contenttype")
    private String ContentType;
    @SerializedName("msgtype")
    private String msgType;
    @SerializedName("sourcemsgid")
    private String sourceMsgId;
    private String attachments;
    private String subject;
    private String content;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getMsgFlag() {
        return msgFlag;
    }

    public void setMsgFlag(String msgFlag) {
        this.msgFlag = msgFlag;
    }

    public String getContentType() {
        return ContentType;
    }

    /**
     * No "this." prefix is needed here because the parameter name differs in case from the field.
     */
    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAtData() {
        return atData;
    }

    public void setAtData(String atData) {
        this.atData = atData;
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
