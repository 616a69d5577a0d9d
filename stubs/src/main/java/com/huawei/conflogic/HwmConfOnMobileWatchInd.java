package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnMobileWatchInd notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnMobileWatchInd {

    public Param param = new Param();

    public static class Param {
        public int siteCount;
        public java.util.List<HwmSvcWatchInd> siteList;
    }
}
