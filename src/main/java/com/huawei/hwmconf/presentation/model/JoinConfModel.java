/*
 * Mutable join request passed to JoinConfInteractor's enter methods: conference id, password,
 * nickname and access code, plus initial camera, mic and video choices. Strings stay null and
 * booleans false until set.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 入会参数
 */
public class JoinConfModel {
    private String confId;

    private String confPwd;

    private String nickName;

    private String accessCode;

    /**
     * Initial device states for joining, set independently of isVideo.
     */
    private boolean isOpenCamera;

    private boolean isOpenMic;

    private boolean isVideo;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public void setConfPwd(String confPwd) {
        this.confPwd = confPwd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public boolean isOpenCamera() {
        return isOpenCamera;
    }

    public void setOpenCamera(boolean openCamera) {
        isOpenCamera = openCamera;
    }

    public boolean isOpenMic() {
        return isOpenMic;
    }

    public void setOpenMic(boolean openMic) {
        isOpenMic = openMic;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
