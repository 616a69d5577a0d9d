package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfConnectInfo: the data sent when the media of a conference is connected (confServerType 1 = RTC, else MCU).
 */
public class HwmConfConnectInfo {
    private int confServerType;
    private String confSubject;
    private int isSvcConf;
    private int mediaType;

    public int getConfServerType() {
        return confServerType;
    }

    public void setConfServerType(int confServerType) {
        this.confServerType = confServerType;
    }

    public String getConfSubject() {
        return confSubject;
    }

    public void setConfSubject(String confSubject) {
        this.confSubject = confSubject;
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
}
