package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnSwitchUiThread notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnSwitchUiThread {

    public Param param = new Param();

    public static class Param {
    }
}
