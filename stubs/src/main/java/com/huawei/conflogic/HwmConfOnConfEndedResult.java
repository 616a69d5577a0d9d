package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnConfEndedResult notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnConfEndedResult {

    public Param param = new Param();

    public static class Param {
        public int result;
    }
}
