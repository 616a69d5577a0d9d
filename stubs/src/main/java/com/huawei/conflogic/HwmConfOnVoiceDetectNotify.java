package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnVoiceDetectNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnVoiceDetectNotify {

    public Param param = new Param();

    public static class Param {
    }
}
