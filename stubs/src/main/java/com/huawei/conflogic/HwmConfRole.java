package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfRole: the role of an invited attendee.
 */
public enum HwmConfRole {
    CONF_ROLE_ATTENDEE,
    CONF_ROLE_CHAIRMAN
}
