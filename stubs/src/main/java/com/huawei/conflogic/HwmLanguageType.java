package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmLanguageType: the language of a new conference.
 */
public enum HwmLanguageType {
    LANGUAGE_TYPE_ZH_CN,
    LANGUAGE_TYPE_EN_US
}
