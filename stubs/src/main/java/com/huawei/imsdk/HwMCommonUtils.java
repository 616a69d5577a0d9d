package com.huawei.imsdk;

/**
 * Stand-in for the IM SDK's text helpers (HwMCommonUtils): message bodies are sent as plain text,
 * so the shown text is the content itself ("" for none).
 */
public final class HwMCommonUtils {

    private HwMCommonUtils() {
    }

    public static String transChatInfoContentToNormalString(String content) {
        return content == null ? "" : content;
    }
}
