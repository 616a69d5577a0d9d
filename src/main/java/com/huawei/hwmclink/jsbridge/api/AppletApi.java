/*
 * Relays requests from an applet page to native code and routes the matching responses back.
 * request tags the target URL with a fresh serial number, stores the caller's callback under it in
 * a static map and opens the URL through RouterApi. response looks the number up, completes the
 * stored callback with the result and broadcasts the result on EventBus. loadReady announces that
 * the page's scripts are ready.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.webkit.WebView;

import com.huawei.cloudlink.tup.model.Sno;
import com.huawei.hwmbiz.eventbus.JSLoadState;
import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmlogger.HCLog;
import com.mapp.hcmobileframework.eventbus.SnoResponseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序接口接收类
 */
public class AppletApi implements IBridgeImpl {
    public static final String REGISTER_NAME = "applet";

    /**
     * Shared by every page; an entry lives from request until the response with the same number
     * removes it.
     */
    private static Map<Integer, Callback> requestMap = new HashMap<>();

    /**
     * 小程序请求Native接口
     *
     * @param galaxyHybridViewController 每个galaxy页面对应的控制类
     * @param webView 调用的页面的webview
     * @param args 传入值
     * @param callback 回调方法
     */
    public static void request(GalaxyHybridViewController galaxyHybridViewController, WebView webView, JSONObject args,
        Callback callback) {
        try {
            String url = args.getString("requestURL");
            int sno = Sno.buildSno();
            // 将sno加到url中
            if (url.indexOf('?') != -1) {
                // The sno becomes the first query parameter, e.g. sno 7 turns page?x=1 into
                // page?sno=7&x=1 and page into page?sno=7. A missing requestURL throws
                // JSONException and fails the callback.
                args.put("requestURL", url.substring(0, url.indexOf('?')) + "?sno=" + sno + "&"
                    + url.substring(url.indexOf('?') + 1));
            } else {
                args.put("requestURL", url + "?sno=" + sno);
            }

            HCLog.d(REGISTER_NAME, "Request: " + args);

            // 把回调函数保存到map对象中，等待response
            requestMap.put(sno, callback);

            RouterApi.open(galaxyHybridViewController, webView, args, callback);
        } catch (JSONException e) {
            callback.applyFail(e.toString());
        }
    }

    /**
     * 小程序的回复，给webview
     *
     * @param galaxyHybridViewController 每个galaxy页面对应的控制类
     * @param webView 调用的页面的webview
     * @param args 传入值{sno=xxx,result=xxx}
     * @param callback 回调方法
     */
    public static void response(GalaxyHybridViewController galaxyHybridViewController, WebView webView, JSONObject args,
        Callback callback) {
        try {
            HCLog.d(REGISTER_NAME, "Response: " + args);
            int sno = args.getInt("sno");
            String result = args.getString("result");
            // remove makes each number answer only once; a repeated or unknown sno fails the
            // responding page's callback with invalid sno.
            Callback requestCallback = requestMap.remove(sno);
            if (requestCallback != null) {
                callback.applySuccess();
                requestCallback.applyJSONStrSuccess(result);
            } else {
                callback.applyFail("invalid sno");
            }
            // 发布消息
            SnoResponseEvent mSnoResponseEvent = new SnoResponseEvent(sno, result);
            // The event is posted whether or not a waiting callback was found.
            EventBus.getDefault().post(mSnoResponseEvent);
        } catch (JSONException e) {
            callback.applyFail(e.toString());
        }
    }

    /**
     * 标识页面已经加载完成
     *
     * @param galaxyHybridViewController 每个galaxy页面对应的控制类
     * @param webView 调用的页面的webview
     * @param args 传入值
     * @param callback 回调方法
     */
    public static void loadReady(GalaxyHybridViewController galaxyHybridViewController, WebView webView, JSONObject args,
        Callback callback) {
        // The event is sticky, so subscribers that register after this call still receive the
        // ready state.
        EventBus.getDefault().postSticky(new JSLoadState(true));
        callback.applySuccess();
    }
}
