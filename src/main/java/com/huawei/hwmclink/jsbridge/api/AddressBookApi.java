/*
 * Exposes a contact search to the web page through the bridge under the name addressBook. query
 * reads the keyword and phone-number filter from the JS arguments. It runs an AddressBookUtil
 * search against the controller's current activity and reports the outcome through the bridge
 * callback.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmcommonui.utils.AddressBookUtil;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.contact.Contact;
import com.huawei.hwmlogger.HCLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通信录查询
 */
public class AddressBookApi implements IBridgeImpl {
    public static String registerName = "addressBook";

    /**
     * 查询通信录
     *
     * @param galaxyHybridViewController 每个galaxy页面对应的控制类
     * @param webView 调用的页面的webview
     * @param args 传入值
     * @param callback 回调方法
     */
    public static void query(GalaxyHybridViewController galaxyHybridViewController, WebView webView, JSONObject args,
        Callback callback) {
        AddressBookUtil addressBookUtil = new AddressBookUtil();
        // Missing keys fall back to an empty keyword and false, as optString and optBoolean do.
        String keyword = args.optString("keyword");
        boolean hasPhoneNumber = args.optBoolean("hasPhoneNumber");
        addressBookUtil.query(galaxyHybridViewController.getCurActivity(), keyword, hasPhoneNumber,
            new HwmCallback<List<Contact>>() {
                @Override
                public void onSuccess(List<Contact> object) {
                    Map<String, Object> dataMap = new HashMap<>();
                    HCLog.i(registerName, "query contact result size:" + object.size());
                    Gson gson = new GsonBuilder().create();
                    // The list is serialized to one JSON string, so the page receives contacts as
                    // a string field it must parse itself.
                    dataMap.put("contacts", gson.toJson(object));
                    callback.applySuccess(dataMap);
                }

                @Override
                public void onFailed(int failCode, String errorMsg) {
                    HCLog.i(registerName, "query contact fail");
                    // The fail code is dropped; only the message reaches the page.
                    callback.applyFail(errorMsg);
                }
            });
    }
}
