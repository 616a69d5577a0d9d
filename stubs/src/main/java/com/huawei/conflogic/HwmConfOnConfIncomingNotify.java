package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnConfIncomingNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnConfIncomingNotify {

    public Param param = new Param();

    public static class Param {
        public int result;
        public HwmConfIncomingInfo confIncomingInfo;
    }
}
