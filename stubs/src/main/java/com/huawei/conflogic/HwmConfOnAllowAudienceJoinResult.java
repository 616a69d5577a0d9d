package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnAllowAudienceJoinResult notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnAllowAudienceJoinResult {

    public Param param = new Param();

    public static class Param {
        public int result;
    }
}
