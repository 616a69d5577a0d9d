/*
 * Maps the SDK's audience layout code to a constant.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 观众看到的布局，SDK 上报 0 演讲者、1 多画面
 */
public enum AudienceLayoutType {
    AUDIENCE_SPEAKER_MODE_LAYOUT(0),
    AUDIENCE_MULTIAVE_MODE_LAYOUT(1);

    private final int type;

    AudienceLayoutType(int type) {
        this.type = type;
    }

    /**
     * Only 1 gives multi-picture; 0 and every unknown code fall back to speaker mode.
     */
    public static AudienceLayoutType valueOf(int type) {
        return type == 1 ? AUDIENCE_MULTIAVE_MODE_LAYOUT : AUDIENCE_SPEAKER_MODE_LAYOUT;
    }
}
