/*
 * Holds the video flag, role and conference type for the caller after joining.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 入会成功后交给调用方的信息
 */
public class JoinConfReturnParam {
    private boolean isVideo;

    /**
     * confRole and confType start null; ConfRole.valueOf can turn an SDK code into a value for
     * this field, defaulting to ATTENDEE.
     */
    private ConfRole confRole;

    private ConfType confType;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public ConfRole getConfRole() {
        return confRole;
    }

    public void setConfRole(ConfRole confRole) {
        this.confRole = confRole;
    }

    public ConfType getConfType() {
        return confType;
    }

    public void setConfType(ConfType confType) {
        this.confType = confType;
    }
}
