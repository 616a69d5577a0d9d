package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnOnekeyJoinConfNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnOnekeyJoinConfNotify {

    public Param param = new Param();

    public static class Param {
        public int result;
        public int role;
        public int isVideoConf;
        public int confServerType;
        public int isWebinar;
        public int isPause;
        public int allowAudience;
    }
}
