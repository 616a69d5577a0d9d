package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnProcessCircleNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnProcessCircleNotify {

    public Param param = new Param();

    public static class Param {
        public int handle;
        public int status;
    }
}
