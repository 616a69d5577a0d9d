/*
 * Plain holder for a create request: each getter returns its setter's last value unchecked.
 * numOfAttendee is stored apart from the attendee list, which is kept by reference, and nothing
 * here keeps the count and the list in step. Unset enum and object fields read null.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmCreateConfInfo: the request of an instant conference (mediaType: bit 2/4 = video).
 */
public class HwmCreateConfInfo {
    private String subject;
    private int mediaType;
    private java.util.List<HwmAttendeeInfo> attendee;
    private int numOfAttendee;
    private HwmCameraDeviceSet camDeviceSet;
    private HwmEncryptMode confEncryptMode;
    private HwmExtraConfigInfo exConfigInfo;
    private String groupUri;
    private int isMicClose;
    private HwmLanguageType language;
    private HwmMediaxConfType mediaxConfType;
    private int multiStreamFlag;
    private int noPassword;
    private int recordAuxStream;
    private int recordType;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public java.util.List<HwmAttendeeInfo> getAttendee() {
        return attendee;
    }

    public void setAttendee(java.util.List<HwmAttendeeInfo> attendee) {
        this.attendee = attendee;
    }

    public int getNumOfAttendee() {
        return numOfAttendee;
    }

    public void setNumOfAttendee(int numOfAttendee) {
        this.numOfAttendee = numOfAttendee;
    }

    public HwmCameraDeviceSet getCamDeviceSet() {
        return camDeviceSet;
    }

    public void setCamDeviceSet(HwmCameraDeviceSet camDeviceSet) {
        this.camDeviceSet = camDeviceSet;
    }

    public HwmEncryptMode getConfEncryptMode() {
        return confEncryptMode;
    }

    public void setConfEncryptMode(HwmEncryptMode confEncryptMode) {
        this.confEncryptMode = confEncryptMode;
    }

    public HwmExtraConfigInfo getExConfigInfo() {
        return exConfigInfo;
    }

    public void setExConfigInfo(HwmExtraConfigInfo exConfigInfo) {
        this.exConfigInfo = exConfigInfo;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public int getIsMicClose() {
        return isMicClose;
    }

    public void setIsMicClose(int isMicClose) {
        this.isMicClose = isMicClose;
    }

    public HwmLanguageType getLanguage() {
        return language;
    }

    public void setLanguage(HwmLanguageType language) {
        this.language = language;
    }

    public HwmMediaxConfType getMediaxConfType() {
        return mediaxConfType;
    }

    public void setMediaxConfType(HwmMediaxConfType mediaxConfType) {
        this.mediaxConfType = mediaxConfType;
    }

    public int getMultiStreamFlag() {
        return multiStreamFlag;
    }

    public void setMultiStreamFlag(int multiStreamFlag) {
        this.multiStreamFlag = multiStreamFlag;
    }

    public int getNoPassword() {
        return noPassword;
    }

    public void setNoPassword(int noPassword) {
        this.noPassword = noPassword;
    }

    public int getRecordAuxStream() {
        return recordAuxStream;
    }

    public void setRecordAuxStream(int recordAuxStream) {
        this.recordAuxStream = recordAuxStream;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}
