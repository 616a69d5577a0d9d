/*
 * Forwards native page events to a web page that has registered them, using a map from event name
 * to the page's event ID. Each on-method fires a fixed event name. fire looks up the ID, turns the
 * optional data map into a JSON object, and posts GHBridge.onEvent(id, data) to run on the
 * GHWebView. Events the page did not register are skipped without any report.
 */
package com.huawei.hwmclink.jsbridge.control;

import com.huawei.hwmclink.jsbridge.view.webview.GHWebView;

import java.util.Map;

import org.json.JSONObject;

/**
 * 页面登记过的事件（事件名 -> 事件ID）发生时，调用 GHBridge.onEvent(事件ID, 数据)
 */
public class AutoCallbackEvent {
    private final GHWebView ghWebView;

    private final Map<String, String> portMap;

    public AutoCallbackEvent(GHWebView ghWebView, Map<String, String> portMap) {
        this.ghWebView = ghWebView;
        this.portMap = portMap;
    }

    public boolean isRegist(String eventName) {
        return portMap.containsKey(eventName);
    }

    public void onPageResume() {
        fire("OnPageResume", null);
    }

    public void onPagePause() {
        fire("OnPagePause", null);
    }

    public void onPageResult(Map<String, Object> result) {
        fire("OnPageResult", result);
    }

    public void onChoosePic(Map<String, Object> result) {
        fire("OnChoosePic", result);
    }

    public void onTitleChanged(Map<String, Object> result) {
        fire("OnTitleChanged", result);
    }

    private void fire(String eventName, Map<String, Object> data) {
        String eventId = portMap.get(eventName);
        if (eventId == null) {
            return;
        }
        // A null map sends the empty object {} rather than null.
        String json = data == null ? "{}" : new JSONObject(data).toString();
        String script = "window.GHBridge && GHBridge.onEvent(" + JSONObject.quote(eventId) + "," + json + ")";
        ghWebView.post(() -> ghWebView.evaluateJavascript(script, null));
    }
}
