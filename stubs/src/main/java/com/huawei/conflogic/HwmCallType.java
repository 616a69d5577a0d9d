package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmCallType: the media of a point-to-point call.
 */
public enum HwmCallType {
    CALL_TYPE_IPAUDIO,
    CALL_TYPE_IPVIDEO
}
