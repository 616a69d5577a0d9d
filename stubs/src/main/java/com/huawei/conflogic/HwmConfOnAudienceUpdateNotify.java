package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnAudienceUpdateNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnAudienceUpdateNotify {

    public Param param = new Param();

    public static class Param {
        public java.util.List<HwmAudienceInfo> audienceList;
    }
}
