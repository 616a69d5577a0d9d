package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnMobileAttendeeListUpdateNotify notify: the payload handed to the
 * registered HwmConfNotifyBaseCallback, its data in the public field param.
 */
public class HwmConfOnMobileAttendeeListUpdateNotify {

    public Param param = new Param();

    public static class Param {
        public HwmParticipantInfo self;
        public java.util.List<HwmParticipantInfo> attendeeList;
    }
}
