package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnMediaTraceLogNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnMediaTraceLogNotify {

    public Param param = new Param();

    public static class Param {
        public String logTracePath;
    }
}
