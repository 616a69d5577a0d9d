package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnStopCallRingNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnStopCallRingNotify {

    public Param param = new Param();

    public static class Param {
    }
}
