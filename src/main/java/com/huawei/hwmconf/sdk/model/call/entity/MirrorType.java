/*
 * Maps each mirror mode to the int the SDK takes (getIndex) plus a readable label
 * (getDescription); getIndex and ordinal() agree for all three constants.
 */
package com.huawei.hwmconf.sdk.model.call.entity;

/**
 * 本地画面镜像方式，序号即 SDK 的值
 */
public enum MirrorType {
    MIRROR_NONE(0, "none"),
    MIRROR_TOP_BOTTOM(1, "top bottom"),
    MIRROR_LEFT_RIGHT(2, "left right");

    private final int index;

    private final String description;

    MirrorType(int index, String description) {
        this.index = index;
        this.description = description;
    }

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }
}
