/*
 * Reports the stored app edition to the web page, read from shared preferences.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.webkit.WebView;

import com.huawei.hwmbiz.setting.SiteType;
import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EditionApi implements IBridgeImpl {
    public static String registerName = "edition";

    public static void getEdition(GalaxyHybridViewController controller, final WebView view, JSONObject object,
                                          final Callback callback) {
        Map map = new HashMap<>();
        // The value is read from key "app_edition" in preference file "mjet_preferences"; if it
        // has never been stored, the description of SiteType.SITE_TYPE_HEC_CN is returned.
        String edition = PreferenceUtils.read("mjet_preferences", "app_edition", SiteType.SITE_TYPE_HEC_CN.getDescription(), Utils.getApp());
        map.put("app_edition", edition);
        callback.applySuccess(map);

    }
}
