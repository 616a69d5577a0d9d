package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnMobileConfBeTranstoconf notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnMobileConfBeTranstoconf {

    public Param param = new Param();

    public static class Param {
        public HwmConfInfo confInfo;
    }
}
