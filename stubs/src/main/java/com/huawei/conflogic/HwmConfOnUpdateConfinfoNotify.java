package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnUpdateConfinfoNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnUpdateConfinfoNotify {

    public Param param = new Param();

    public static class Param {
        public HwmConfInfo confInfo;
    }
}
