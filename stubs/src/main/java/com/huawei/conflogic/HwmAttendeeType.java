package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAttendeeType: the kind of an invited attendee.
 */
public enum HwmAttendeeType {
    ATTENDEE_TYPE_NORMAL
}
