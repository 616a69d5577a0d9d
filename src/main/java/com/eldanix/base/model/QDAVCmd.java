/*
 * Plain serializable holder for one audio/video call command: sixteen fields, each with a getter
 * and a setter, and no logic or validation, so every setter stores what it is given. Every field
 * is a String or a primitive, so the whole object serializes without any custom handling.
 */
package com.eldanix.base.model;

import java.io.Serializable;

/**
 * 音视频通话命令，经 Intent 附加值 "AvCmd" 传给界面
 */
public class QDAVCmd implements Serializable {

    /**
     * The thirteen String fields stay null until set.
     */
    private String cmdName;
    private String guid;
    private String sendSSID;
    private String sendID;
    private String sendName;
    private String platForm;
    /**
     * date is a long that starts at 0 until set; nothing here gives it a unit.
     */
    private long date;
    private String subject;
    private String extData;
    private String contentType;
    private String body;
    private String receiverID;
    private String receiverSSID;
    private String reason;
    /**
     * nReturn and isRequest are ints rather than booleans and both start at 0, so a value that was
     * never set reads as 0.
     */
    private int nReturn;
    private int isRequest;

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSendSSID() {
        return sendSSID;
    }

    public void setSendSSID(String sendSSID) {
        this.sendSSID = sendSSID;
    }

    public String getSendID() {
        return sendID;
    }

    public void setSendID(String sendID) {
        this.sendID = sendID;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getPlatForm() {
        return platForm;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getReceiverID() {
        return receiverID;
    }

    public void setReceiverID(String receiverID) {
        this.receiverID = receiverID;
    }

    public String getReceiverSSID() {
        return receiverSSID;
    }

    public void setReceiverSSID(String receiverSSID) {
        this.receiverSSID = receiverSSID;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getnReturn() {
        return nReturn;
    }

    public void setnReturn(int nReturn) {
        this.nReturn = nReturn;
    }

    public int getIsRequest() {
        return isRequest;
    }

    /**
     * Stores any int; nothing here limits isRequest to particular values.
     */
    public void setIsRequest(int isRequest) {
        this.isRequest = isRequest;
    }
}
