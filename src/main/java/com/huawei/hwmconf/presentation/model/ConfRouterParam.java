/*
 * Mutable bag of values handed to the in-meeting screen: conference id, video flag, initial camera
 * and mic state, role and type. Booleans default to false and the id, role and type to null until
 * set, so a caller must set each value the screen reads.
 */
package com.huawei.hwmconf.presentation.model;

import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;

/**
 * 进入会中界面的参数
 */
public class ConfRouterParam {
    private String confId;

    private boolean isVideo;

    /**
     * Initial camera state on entry, held separately from isVideo.
     */
    private boolean isOpenCamera;

    private boolean isOpenMic;

    /**
     * SDK role enum; null until setConfRole is called.
     */
    private ConfRole confRole;

    private ConfType confType;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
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
