package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnAnonyJoinconfLoginsuccessNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnAnonyJoinconfLoginsuccessNotify {

    public Param param = new Param();

    public static class Param {
        public int code;
        public int role;
        public int isWebinar;
        public int isPause;
        public int allowAudience;
        public String coverPageUri;
    }
}
