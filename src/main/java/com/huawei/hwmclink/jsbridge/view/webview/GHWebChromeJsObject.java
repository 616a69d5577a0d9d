/*
 * Entry point for page JavaScript: each invoke call looks up the page's controller and web view
 * through PageLoad and posts a JSBridge.callJava call that carries the module, method, JSON
 * arguments and callback ID unchanged.
 */
package com.huawei.hwmclink.jsbridge.view.webview;

import android.webkit.JavascriptInterface;

import com.huawei.hwmclink.jsbridge.bridge.JSBridge;
import com.huawei.hwmclink.jsbridge.control.PageLoad;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;

/**
 * 以"jsBridge"注入页面的对象：jsBridge.invoke(模块, 方法, 参数JSON, 回调ID)
 */
public class GHWebChromeJsObject {
    private final PageLoad pageLoad;

    public GHWebChromeJsObject(PageLoad pageLoad) {
        this.pageLoad = pageLoad;
    }

    @JavascriptInterface
    public void invoke(String module, String method, String args, String callbackId) {
        // Looked up on every call rather than cached, and invoke itself returns nothing to the
        // script.
        GalaxyHybridViewController controller = pageLoad.getViewController();
        GHWebView webView = controller.getGHWebView();
        // 页面调用在JS线程，接口在主线程执行
        webView.post(() -> JSBridge.callJava(controller, webView, module, method, args, callbackId));
    }
}
