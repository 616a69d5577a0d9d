/*
 * Exposes one bridge method that opens, through Router, the route URL taken from the page's
 * requestURL argument. It reports a failure to the page when the URL is empty.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.webkit.WebView;

import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.route.Router;

import org.json.JSONObject;

/**
 * 页面路由：打开requestURL指定的路由地址
 */
public class RouterApi implements IBridgeImpl {
    public static String registerName = "router";

    /**
     * JSBridge.register picks this method up because it is public and static and takes exactly the
     * four bridge parameter types. On success it sends nothing back through callback.
     */
    public static void open(GalaxyHybridViewController controller, WebView webView, JSONObject args, Callback callback) {
        String url = args.optString("requestURL");
        // A missing requestURL key is rejected here as well, because optString then returns its
        // empty default.
        if (StringUtil.isEmpty(url)) {
            callback.applyFail("invalid requestURL");
            return;
        }
        // 结果由被打开的页面通过applet.response回给请求方
        Router.openUrl(url);
    }
}
