package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnMuteConfResult notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnMuteConfResult {

    public Param param = new Param();

    public static class Param {
        public int result;
        public int isMute;
    }
}
