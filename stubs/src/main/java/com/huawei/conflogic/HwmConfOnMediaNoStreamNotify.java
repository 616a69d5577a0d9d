package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnMediaNoStreamNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnMediaNoStreamNotify {

    public Param param = new Param();

    public static class Param {
        public int callId;
        public int duration;
        public int inviteMode;
        public int isNeedLeaveConf;
        public int isNeedReEnterConf;
        public int leaveMode;
    }
}
