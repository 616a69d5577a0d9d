package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnAnonyJoinconfNeedpwdNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnAnonyJoinconfNeedpwdNotify {

    public Param param = new Param();

    public static class Param {
        public int needPwd;
    }
}
