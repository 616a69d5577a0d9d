package com.huawei.hwmclink.jsbridge.bridge;

/**
 * JS桥接口类的标记：其 public static (GalaxyHybridViewController, WebView, JSONObject, Callback) 方法可被页面调用
 */
public interface IBridgeImpl {
}
