package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnEachWndNetQualityChangeNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnEachWndNetQualityChangeNotify {

    public Param param = new Param();

    public static class Param {
        public HwmSvcShowLevelParam levelParam;
    }
}
