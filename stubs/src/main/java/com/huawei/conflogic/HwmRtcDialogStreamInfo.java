package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmRtcDialogStreamInfo: the call quality data of an RTC media session (no media here: none).
 */
public class HwmRtcDialogStreamInfo {
}
