/*
 * Reads the JSON array stored under a name and turns it into a String array through JsonUtil.
 */
package com.huawei.hwmclink.jsbridge.manager;

import com.huawei.hwmclink.core.util.common.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class HCComponentManger {
    public static String[] getStr(JSONObject jsonObject, String name) {
        JSONArray jsonArray = jsonObject.optJSONArray(name);
        return JsonUtil.parseJsonArray(jsonArray, (String[]) null);
    }
}
