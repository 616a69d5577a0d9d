package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmEncryptMode: the media encryption of a new conference.
 */
public enum HwmEncryptMode {
    ENCRYPT_MODE_AUTO
}
