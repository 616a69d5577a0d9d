/*
 * No explicit values, so reordering constants changes what the SDK receives.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 选看画面的模式，序号即 SDK 的多流模式
 */
public enum WatchMode {
    LARGE_MODE,
    GALLERY_MODE_NO_SELF,
    GALLERY_MODE_CONTAINS_SELF,
    DATA_MODE,
    AUDIENCE_SPEAKER_MODE
}
