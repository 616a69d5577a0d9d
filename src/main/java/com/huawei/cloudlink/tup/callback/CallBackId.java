/*
 * Concurrent map from reply key to receiving side, filled as commands go out and emptied as
 * replies arrive.
 */
package com.huawei.cloudlink.tup.callback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 记录已发出的 TUP 命令由谁接收应答：js 页面或 native
 */
public class CallBackId {

    private static final Map<String, String> CALLBACK_IDS = new ConcurrentHashMap<>();

    private CallBackId() {
    }

    /**
     * js 发出的命令，应答键为 pluginType_nativeType_op
     */
    public static String buildCallbackId(int pluginType, int nativeType, String op) {
        // e.g. plugin 3, native 7, op join gives 3_7_join; reusing a key overwrites its target.
        String callbackId = pluginType + "_" + nativeType + "_" + op;
        CALLBACK_IDS.put(callbackId, "js");
        return callbackId;
    }

    public static void addCallbackId(String rspKey, String target) {
        CALLBACK_IDS.put(rspKey, target);
    }

    /**
     * 取出并移除应答键的接收方，未登记则为 null
     */
    public static String takeCallbackTarget(String rspKey) {
        // The null guard matters because ConcurrentHashMap.remove throws on a null key.
        return rspKey == null ? null : CALLBACK_IDS.remove(rspKey);
    }
}
