/*
 * Lets the web page check for and request the GET_ACCOUNTS permission, ask whether mail can be
 * sent, and open a mail draft through a chooser. isAvailable checks mail apps only when the
 * permission is already granted; otherwise it requests the permission and replies at once. open
 * builds the draft intent from the request parameters.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.content.Intent;
import android.webkit.WebView;

import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.emailcomposer.EmailUtils;
import com.huawei.hwmfoundation.utils.emailcomposer.PermissionUtils;
import com.huawei.hwmlogger.HCLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmailApi implements IBridgeImpl {
    private static final String TAG = EmailApi.class.getSimpleName();
    private static final int EXEC_AVAIL_AFTER = 0;
    private static final String PERMISSION = "android.permission.GET_ACCOUNTS";

    public static void isAvailable(GalaxyHybridViewController controller, final WebView view, JSONObject object,
        final Callback callback) {
        try {
            if (PermissionUtils.hasPermission(controller.getCurActivity(), PERMISSION)) {
                // The mail-app check runs on a worker from Foundation's thread handle, so the
                // callback is answered from that thread, not from the caller's.
                Foundation.getThreadHandle().start(()->{
                    EmailUtils emailUtils = new EmailUtils(controller.getCurActivity());
                    boolean[] isAvailableState = emailUtils.canSendMail("");
                    Map<String, Object> available = new HashMap<>();
                    // Only the first element of the array returned by canSendMail is reported, as
                    // hasInstallApp.
                    available.put("hasInstallApp", isAvailableState[0]);
                    callback.applySuccess((Object) available);
                });
            } else {
                // The permission request is started and the reply is sent at once with
                // hasPermission false, without waiting for the user's decision.
                PermissionUtils.requestPermission(controller.getCurActivity(), EXEC_AVAIL_AFTER, PERMISSION);
                Map<String, Object> available = new HashMap<>();
                available.put("hasPermission", false);
                callback.applySuccess((Object) available);
            }
        } catch (Exception ex) {
            // Exceptions are only logged here, so the page gets no reply in that case.
            HCLog.e(TAG, "[isAvailable] Error setActivityResultCallback: " + ex.toString());
        }
    }

    public static void hasPermission(GalaxyHybridViewController controller, final WebView view, JSONObject object,
        final Callback callback) {
        try {
            Boolean hasPermission = PermissionUtils.hasPermission(controller.getCurActivity(), PERMISSION);
            Map<String, Object> available = new HashMap<>();
            available.put("hasPermission", hasPermission);
            callback.applySuccess((Object) available);
        } catch (Exception e) {
            HCLog.e(TAG, "[hasPermission]: " + e.toString());
        }
    }

    public static void requestPermission(GalaxyHybridViewController controller, final WebView view, JSONObject object,
        final Callback callback) {
        PermissionUtils.requestPermission(controller.getCurActivity(), EXEC_AVAIL_AFTER, PERMISSION);
        Map<String, Object> available = new HashMap<>();
        available.put("hasPermission", false);
        callback.applySuccess((Object) available);
    }

    public static void open(GalaxyHybridViewController controller, final WebView view, JSONObject object,
        final Callback callback) {
        Intent intent = new EmailUtils(controller.getCurActivity()).getDraft(object);
        // The chooser title comes from "chooserHeader", defaulting to "Open with".
        Intent chooser = Intent.createChooser(intent, object.optString("chooserHeader", "Open with"));
        try {
            controller.getCurActivity().startActivityForResult(chooser, 0);
        } catch (RuntimeException e) {
            callback.applyFail("");
            return;
        }
        callback.applySuccess();

    }
}
