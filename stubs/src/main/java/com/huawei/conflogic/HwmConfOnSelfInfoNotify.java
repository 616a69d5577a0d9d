package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnSelfInfoNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnSelfInfoNotify {

    public Param param = new Param();

    public static class Param {
        public HwmConfOnSelfInfo selfInfo;
    }
}
