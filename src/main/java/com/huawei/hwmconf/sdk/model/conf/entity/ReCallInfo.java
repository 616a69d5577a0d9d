/*
 * Mutable snapshot for rejoining: conference id, access number and password plus three media
 * flags, all false or null until set.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 断线重入会需要的会议信息
 */
public class ReCallInfo {
    private String confId;

    private String confAccessNum;

    /**
     * Only the ordinary password is kept; ConfInfo's chair password has no counterpart here.
     */
    private String confPwd;

    /**
     * isVideo and isOpenCam are independent, so a snapshot may mark video while the camera is
     * closed.
     */
    private boolean isVideo;

    private boolean isOpenMic;

    private boolean isOpenCam;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConfAccessNum() {
        return confAccessNum;
    }

    public void setConfAccessNum(String confAccessNum) {
        this.confAccessNum = confAccessNum;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public void setConfPwd(String confPwd) {
        this.confPwd = confPwd;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isOpenMic() {
        return isOpenMic;
    }

    public void setOpenMic(boolean openMic) {
        isOpenMic = openMic;
    }

    public boolean isOpenCam() {
        return isOpenCam;
    }

    public void setOpenCam(boolean openCam) {
        isOpenCam = openCam;
    }
}
