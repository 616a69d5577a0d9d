package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnDecodeSuccessNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnDecodeSuccessNotify {

    public Param param = new Param();

    public static class Param {
    }
}
