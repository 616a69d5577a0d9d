package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnAnonyJoinconfFailNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnAnonyJoinconfFailNotify {

    public Param param = new Param();

    public static class Param {
        public int code;
        public String desc;
    }
}
