package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmDialogStreamInfo: the call quality data of the media session (no media here: none).
 */
public class HwmDialogStreamInfo {
}
