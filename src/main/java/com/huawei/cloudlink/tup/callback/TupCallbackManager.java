/*
 * Singleton that turns a native notification into its reply key, removes the matching entry from
 * CallBackId and logs who it was for.
 */
package com.huawei.cloudlink.tup.callback;

import com.huawei.hwmlogger.HCLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把 native 通知按应答键交给发出命令的一方
 */
public class TupCallbackManager {

    private static final String TAG = "TupCallbackManager";

    private static final TupCallbackManager INSTANCE = new TupCallbackManager();

    private TupCallbackManager() {
    }

    public static TupCallbackManager getInstance() {
        return INSTANCE;
    }

    /**
     * 应答键为 cmd_sno；没有登记接收方的通知只记录日志
     */
    public void trigeCallback(int cmd, String message) {
        String rspKey = cmd + "_";
        try {
            // For cmd 12 and {"sno":5} the key is 12_5; a missing sno reads as 0, giving 12_0.
            rspKey += new JSONObject(message).optInt("sno");
        } catch (JSONException e) {
            HCLog.e(TAG, " trigeCallback bad json, cmd: " + cmd);
            // Unparseable text ends here without touching the registry.
            return;
        }
        String target = CallBackId.takeCallbackTarget(rspKey);
        HCLog.i(TAG, " trigeCallback cmd: " + cmd + " target: " + target);
    }
}
