/*
 * Holds seven string values for a request: a cmdName, content with its contentType, a guid, a
 * receiving ID and SSID, and a subject. Every field has a plain getter and setter and starts null.
 */
package com.eldanix.base.command.request.param;

public class QDParamsSREQ {

    /**
     * QDParamsSRET repeats these seven fields and adds nReturn, reason and receivePlatForm, yet it
     * does not extend this class, so a change to the shared fields has to be made in both by hand.
     */
    private String cmdName;
    private String content;
    private String contentType;
    private String guid;
    private String receiveID;
    private String receiveSSID;
    private String subject;

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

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

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getReceiveID() {
        return receiveID;
    }

    public void setReceiveID(String receiveID) {
        this.receiveID = receiveID;
    }

    public String getReceiveSSID() {
        return receiveSSID;
    }

    public void setReceiveSSID(String receiveSSID) {
        this.receiveSSID = receiveSSID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
