/*
 * Reports the outcome of a bridge call to the page by building a JSON result and evaluating
 * GHBridge.onResult(callbackId, result) in the WebView. Success carries code 0 with optional data;
 * failure carries code -1 with a quoted message. The WebView is held through a weak reference, so
 * a result for a view that has been collected is logged and dropped instead of being delivered.
 */
package com.huawei.hwmclink.jsbridge.bridge;

import android.webkit.WebView;

import com.huawei.hwmlogger.HCLog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 把接口结果回给页面：GHBridge.onResult(callbackId, {"code":0,"data":...}) 或 {"code":-1,"msg":...}
 */
public class Callback {
    private static final String TAG = "Callback";

    private final WeakReference<WebView> webViewRef;

    private final String callbackId;

    public Callback(WebView webView, String callbackId) {
        this.webViewRef = new WeakReference<>(webView);
        this.callbackId = callbackId;
    }

    public void applySuccess() {
        apply(0, null, null);
    }

    public void applySuccess(Object data) {
        // Map转成JSON对象，字符串加引号，数字和布尔原样
        Object value = JSONObject.wrap(data);
        // A null argument wraps to JSONObject.NULL and is written as "data":null. A List becomes a
        // JSON array.
        apply(0, value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value), null);
    }

    public void applyJSONStrSuccess(String json) {
        // The string is inserted unquoted and unchecked, so it must already be valid JSON text.
        apply(0, json, null);
    }

    public void applyFail(String msg) {
        apply(-1, null, msg);
    }

    private void apply(int code, String dataJson, String msg) {
        StringBuilder result = new StringBuilder("{\"code\":").append(code);
        if (dataJson != null) {
            result.append(",\"data\":").append(dataJson);
        }
        if (msg != null) {
            result.append(",\"msg\":").append(JSONObject.quote(msg));
        }
        result.append('}');
        // The window.GHBridge guard makes the script do nothing on a page that has not defined the
        // bridge. callbackId is quoted so its characters stay inside a JS string.
        String script = "window.GHBridge && GHBridge.onResult(" + JSONObject.quote(callbackId) + "," + result + ")";
        WebView webView = webViewRef.get();
        if (webView == null) {
            HCLog.w(TAG, "webview is gone, drop result of " + callbackId);
            return;
        }
        // 回调可能来自任意线程，统一到webview所在线程执行
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
