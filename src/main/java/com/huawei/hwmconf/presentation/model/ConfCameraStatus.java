/*
 * Names the numeric capture types; getType returns the raw number to compare with incoming values,
 * for example 2 for CONF_CAMERA_EXTERNAL_VIDEO_FRAME.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 本地采集类型（CaptureTypeChangeParam 的 preType/curType）
 */
public enum ConfCameraStatus {
    CONF_CAMERA_CLOSE(0),
    CONF_CAMERA_OPEN(1),
    CONF_CAMERA_EXTERNAL_VIDEO_FRAME(2);

    private final int type;

    ConfCameraStatus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
