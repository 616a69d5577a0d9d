/*
 * Static feature switches that both start true; the class has only getters and cannot be
 * instantiated.
 */
package com.huawei.cloudlink.tup;

/**
 * 会议 SDK 的功能开关
 */
public class TupConfig {

    private static boolean isNeedConfChat = true;

    private static boolean isNeedScreenShare = true;

    private TupConfig() {
    }

    public static boolean isNeedConfChat() {
        return isNeedConfChat;
    }

    public static boolean isNeedScreenShare() {
        return isNeedScreenShare;
    }
}
