/*
 * Seven plain fields with getters and setters; isSvcConf and mediaType are stored unchecked, and
 * strings may be null.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfInfo: the basic data of the conference the device is in.
 */
public class HwmConfInfo {
    private String confId;
    private String subject;
    private String accessNumber;
    private String groupUri;
    private int isSvcConf;
    private int mediaType;
    private String vmrId;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public int getIsSvcConf() {
        return isSvcConf;
    }

    public void setIsSvcConf(int isSvcConf) {
        this.isSvcConf = isSvcConf;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }
}
