package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmVideoWndType: the kind of a video window.
 */
public enum HwmVideoWndType {
    VIDEO_WND_TYPE_LOCAL,
    VIDEO_WND_TYPE_REMOTE
}
