package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmMediaxConfType: the kind of a new conference.
 */
public enum HwmMediaxConfType {
    MEDIAX_CONF_TYPE_PERSONAL_VMR
}
