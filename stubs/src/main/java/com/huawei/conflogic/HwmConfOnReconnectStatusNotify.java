package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnReconnectStatusNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnReconnectStatusNotify {

    public Param param = new Param();

    public static class Param {
        public int reconnectStatus;
        public int isOpenMic;
        public int isOpenCam;
        public int type;
    }
}
