package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnCaptureTypeChanged notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnCaptureTypeChanged {

    public Param param = new Param();

    public static class Param {
        public int handle;
        public int preType;
        public int curType;
    }
}
