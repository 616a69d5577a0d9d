/*
 * Join settings with fluent setters that return this, so calls chain; subclasses add a password or
 * a random value.
 */
package com.huawei.cloudlink.openapi.api.param;

/**
 * 入会参数
 */
public class JoinConfParam {
    /**
     * Also the id that the link join logs, sends and passes to the router.
     */
    private String confId;

    private String nickname;

    /**
     * Camera and mic default to off (false) until set.
     */
    private boolean isCameraOn;

    private boolean isMicOn;

    public String getConfId() {
        return confId;
    }

    public JoinConfParam setConfId(String confId) {
        this.confId = confId;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public JoinConfParam setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public boolean isCameraOn() {
        return isCameraOn;
    }

    public JoinConfParam setCameraOn(boolean cameraOn) {
        isCameraOn = cameraOn;
        return this;
    }

    public boolean isMicOn() {
        return isMicOn;
    }

    public JoinConfParam setMicOn(boolean micOn) {
        isMicOn = micOn;
        return this;
    }
}
