/*
 * Four plain fields with getters and setters, stored as given.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfIncomingInfo: an incoming conference invitation.
 */
public class HwmConfIncomingInfo {
    private int confHandle;
    private String groupuri;
    private int isVideo;
    private String subject;

    public int getConfHandle() {
        return confHandle;
    }

    public void setConfHandle(int confHandle) {
        this.confHandle = confHandle;
    }

    public String getGroupuri() {
        return groupuri;
    }

    public void setGroupuri(String groupuri) {
        this.groupuri = groupuri;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
