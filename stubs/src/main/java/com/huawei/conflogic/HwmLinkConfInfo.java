/*
 * Join-by-link request with seven plainly accessed fields; nothing here checks the token, the
 * nickname or the camera and mic flags.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmLinkConfInfo: the request of a join by guest link (random = the link token).
 */
public class HwmLinkConfInfo {
    private String confId;
    private String random;
    private String idPrefix;
    private String siteUrl;
    private String nickName;
    private int isOpenCam;
    private int isOpenMic;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public void setIdPrefix(String idPrefix) {
        this.idPrefix = idPrefix;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsOpenCam() {
        return isOpenCam;
    }

    public void setIsOpenCam(int isOpenCam) {
        this.isOpenCam = isOpenCam;
    }

    public int getIsOpenMic() {
        return isOpenMic;
    }

    public void setIsOpenMic(int isOpenMic) {
        this.isOpenMic = isOpenMic;
    }
}
