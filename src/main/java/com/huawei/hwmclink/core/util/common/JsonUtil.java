/*
 * Copies each element of a JSON array, as text read with optString, into a String array of the
 * same length. Only a null array returns defaultValue; an empty array gives a zero-length array.
 */
package com.huawei.hwmclink.core.util.common;

import org.json.JSONArray;

/**
 * JSON工具
 */
public class JsonUtil {
    /**
     * JSON数组转字符串数组，数组为空时返回默认值
     */
    public static String[] parseJsonArray(JSONArray jsonArray, String[] defaultValue) {
        if (jsonArray == null) {
            return defaultValue;
        }
        String[] result = new String[jsonArray.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = jsonArray.optString(i);
        }
        return result;
    }
}
