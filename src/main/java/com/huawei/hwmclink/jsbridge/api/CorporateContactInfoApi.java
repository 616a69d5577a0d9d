/*
 * Fetches contact detail records from the business SDK for one uuid or a list of uuids sent by the
 * web page. Both methods call an asynchronous SDK method, subscribe with a success lambda and an
 * error lambda, and answer the bridge callback from whichever one fires. Input that cannot be read
 * synchronously is answered with applyFail straight away.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.webkit.WebView;

import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取团队域名片信息
 *
 */

public class CorporateContactInfoApi implements IBridgeImpl {
    public static String registerName = "corporateContact";

    public static void downloadUserDetail(GalaxyHybridViewController controller, final WebView view, JSONObject object,
                                          Callback callback) {
        try {
            // optString is used for the log so logging cannot throw; getString on the next line is
            // what rejects a missing uuid with a JSONException, answered by the catch below.
            HCLog.i(registerName, "[downloadUserDetail] start: " + StringUtil.formatString(object.optString("uuid")));
            String uuid = object.getString("uuid");
            // The reply is asynchronous: the first lambda answers with the model's JSON text, and
            // the second passes the error's text to applyFail.
            HWMBizSdk.getCorporateContactInfoApi().downloadUserDetail(uuid).subscribe(corporateContactInfoModel -> {
                HCLog.i(registerName, "[downloadUserDetail] succeed: "
                        + StringUtil.formatString(corporateContactInfoModel.getAccount()));
                callback.applyJSONStrSuccess(corporateContactInfoModel.getString());
            }, throwable -> {
                HCLog.i(registerName, "[downloadUserDetail] failed: " + throwable.toString());
                callback.applyFail(throwable.toString());
            });
        } catch (JSONException e) {
            HCLog.i(registerName, "[downloadUserDetail] failed: " + e.toString());
            callback.applyFail(e.toString());
        }
    }

    public static void downloadUserDetailList(GalaxyHybridViewController controller, WebView view, JSONObject object,
                                              Callback callback) {
        try {
            // A missing or non-array uuidList yields null, which is logged as a count of 0 and
            // rejected below.
            JSONArray jsonArray = object.optJSONArray("uuidList");
            int uuidCount = jsonArray == null ? 0 : jsonArray.length();
            HCLog.i(registerName, "[downloadUserDetailList] uuid count: " + uuidCount);
            // Both a null and an empty list fail with "invalid uuidList" without calling the SDK.
            if (jsonArray != null && jsonArray.length() != 0) {
                List<String> idList = new ArrayList<>();
                // idList2 holds the formatted copies used only in the log line; idList keeps the
                // raw ids that are sent to the SDK.
                List<String> idList2 = new ArrayList<>();
                for (int i = 0, len = jsonArray.length(); i < len; i++) {
                    idList.add(jsonArray.getString(i));
                    idList2.add(StringUtil.formatString(jsonArray.getString(i)));
                }
                HCLog.i(registerName, "[downloadUserDetailList] uuidList: " + idList2);

                HWMBizSdk.getCorporateContactInfoApi().downloadUserDetailList(idList).subscribe(modelList -> {
                    HCLog.i(registerName, "[downloadUserDetailList] succeed: " + modelList.size());
                    // Each returned model adds its JSON object, giving {"count": n, "details":
                    // [...]} where n counts the models returned, not the ids requested; for
                    // example, two ids that yield two models give count 2.
                    JSONArray jsonArray1 = new JSONArray();
                    for (CorporateContactInfoModel corporateContactInfoModel : modelList) {
                        JSONObject jsonObject = corporateContactInfoModel.getJSON();
                        jsonArray1.put(jsonObject);
                    }
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("count", jsonArray1.length());
                    resultJson.put("details", jsonArray1);
                    callback.applyJSONStrSuccess(resultJson.toString());
                }, throwable -> {
                    HCLog.i(registerName, "[downloadUserDetailList] failed: " + throwable.toString());
                    callback.applyFail(throwable.toString());
                });
            } else {
                callback.applyFail("invalid uuidList");
            }
        } catch (JSONException e) {
            // This catch covers only the synchronous reading of the request, such as a failing
            // getString on a list element.
            HCLog.i(registerName, "[downloadUserDetailList] failed: " + e.toString());
            callback.applyFail(e.toString());
        }
    }
}
