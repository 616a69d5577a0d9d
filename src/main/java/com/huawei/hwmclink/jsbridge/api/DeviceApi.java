/*
 * Answers device-related requests from the web page with native values and actions: OS and app
 * version, screen size and orientation, vendor and network info, vibration, SMS, soft keyboard
 * state and visibility, and clipboard text. Most methods read from or act on the controller's
 * current activity, then answer the callback with a map or a JSON string. closeInputKeyboard
 * replies only after a delayed task has run on the WebView's UI thread.
 */
package com.huawei.hwmclink.jsbridge.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.huawei.hwmclink.jsbridge.bridge.Callback;
import com.huawei.hwmclink.jsbridge.bridge.IBridgeImpl;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmcommonui.utils.ClipboardUtil;
import com.huawei.hwmfoundation.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceApi implements IBridgeImpl {
    public static String registerName = "device";

    public static void callPhone(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
    }

    public static void recording(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        callback.applyFail("系统建设中!");
    }

    public static void cameraVideo(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        callback.applyFail("系统建设中!");
    }

    public static void cameraPhoto(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
    }

    public static void cameraSheet(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
    }

    public static void osVersion(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Map map = new HashMap<>();
        // The value comes from DeviceUtil and is returned under the key "osVersion".
        map.put("osVersion", DeviceUtil.getSystemVersion());
        callback.applySuccess(map);
    }

    public static void OS(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Map map = new HashMap<>();
        map.put("OS", "android");
        callback.applySuccess(map);
    }

    public static void galaxyVersion(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Map map = new HashMap<>();
        // This is a fixed string and does not follow the app's own version, which appVersion
        // reports separately.
        map.put("version", "1.0.0");
        callback.applySuccess(map);
    }

    public static void appVersion(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Map map = new HashMap<>();
        map.put("appVersion", DeviceUtil.getVersionName(controller.getCurActivity()));
        callback.applySuccess(map);
    }

    public static void screenSize(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Point pixelWH = DeviceUtil.getPhonePixel(controller.getCurActivity());
        Map map = new HashMap<>();
        // The size is formatted as x*y from the Point returned by DeviceUtil, for example
        // "1080*2340".
        map.put("screenSize", pixelWH.x + "*" + pixelWH.y);
        callback.applySuccess(map);
    }

    public static void setOrientation(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        // A missing orientation defaults to 1, portrait among Android's ActivityInfo constants.
        // Values from -1 to 14 are passed to setRequestedOrientation; for example, 15 fails with
        // the range message and changes nothing.
        int screenDirection = object.optInt("orientation", 1);
        if (screenDirection >= -1 && screenDirection <= 14) {
            controller.getCurActivity().setRequestedOrientation(screenDirection);
            callback.applySuccess();
        } else {
            callback.applyFail("orientation值超出范围，请设置-1到14");
        }
    }

    public static void getDeviceId(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Map map = new HashMap<>();
        map.put("deviceId", "");
        callback.applySuccess(map);
    }

    public static void getVendorInfo(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Map map = new HashMap<>();
        String vendor = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String phoneType = vendor + " " + model;
        // The user-agent style string joins the manufacturer and model; for manufacturer X and
        // model Y the result is "android X Y".
        String vendorInfo = "android " + phoneType;
        map.put("uaInfo", vendorInfo);
        Point pixelWH = DeviceUtil.getPhonePixel(controller.getCurActivity());
        map.put("pixel", pixelWH.x + "*" + pixelWH.y);
        map.put("deviceId", "");
        map.put("netWorkType", DeviceUtil.getNetWorkType(controller.getCurActivity()));
        callback.applySuccess(map);
    }

    public static void sendMsg(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        String phoneNum = object.optString("phoneNum");
        String message = object.optString("message");
        DeviceUtil.sendMsg(controller.getCurActivity(), phoneNum, message);
        // Success is reported right after DeviceUtil.sendMsg is called, not after any message is
        // sent.
        callback.applySuccess();
    }

    public static void closeInputKeyboard(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        // postDelayed runs the hide on the WebView's UI thread 200 ms later, and the JS reply is
        // sent only after the keyboard has been hidden.
        view.postDelayed(() -> {
            DeviceUtil.hideInputKeyboard(controller.getCurActivity());
            callback.applySuccess();
        }, 200);
    }

    public static void getNetWorkInfo(GalaxyHybridViewController controller, final WebView view, JSONObject object,
            final Callback callback) {
        Map map = new HashMap<>();
        map.put("netWorkType", DeviceUtil.getNetWorkType(controller.getCurActivity()));
        callback.applySuccess(map);
    }

    public static void vibrate(GalaxyHybridViewController controller, final WebView view, JSONObject object, final Callback callback) {
        // The vibration duration is in milliseconds and defaults to 1000 when the request gives
        // none.
        final long duration = object.optLong("duration", 1000);
        Vibrator vib = (Vibrator) controller.getCurActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(duration);
        callback.applySuccess();
    }

    public static void getSoftInputStatus(GalaxyHybridViewController controller, WebView view, JSONObject object, Callback callback)
            throws JSONException {
        Activity activity = controller.getCurActivity();
        // Without a current activity there is no window to measure, so the request fails early.
        if (activity == null) {
            callback.applyFail("No current activity");
            return;
        }

        Rect rect = new Rect();
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        View rootView = contentView.getRootView();

        // getWindowVisibleDisplayFrame fills rect with the part of the window not covered by
        // system windows such as the keyboard.
        rootView.getWindowVisibleDisplayFrame(rect);
        Resources resources = rootView.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // the keyboard counts as shown when it covers more than 128dp of the root view
        int heightDiff = rootView.getBottom() - rect.bottom;
        // Example: at density 3 the threshold is 384 px, so with a root view bottom of 2340 and a
        // visible frame bottom of 1500 the difference is 840, and the keyboard is reported as
        // shown.
        boolean isSoftInputShown = heightDiff > (128 * metrics.density);
        JSONObject resObj = new JSONObject().put("isKeyboardShown", isSoftInputShown);
        callback.applyJSONStrSuccess(resObj.toString());
    }

    public static void showSoftInput(GalaxyHybridViewController controller, WebView view, JSONObject object, Callback callback) {
        InputMethodManager imm = (InputMethodManager)controller.getCurActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = controller.getCurActivity().getCurrentFocus();
        // When nothing has focus, the keyboard is requested for the WebView itself.
        imm.showSoftInput(focusedView != null ? focusedView : view, 0);
        callback.applySuccess();
    }

    public static void hideSoftInput(GalaxyHybridViewController controller, WebView view, JSONObject object, Callback callback) {
        InputMethodManager imm = (InputMethodManager)controller.getCurActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view2Return = controller.getCurActivity().getCurrentFocus();
        // With no focused view, nothing is hidden, but success is still reported; HIDE_NOT_ALWAYS
        // leaves a keyboard open that was forced open explicitly.
        if (view2Return != null) {
            imm.hideSoftInputFromWindow(view2Return.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        callback.applySuccess();
    }

    public static void scan(GalaxyHybridViewController controller, WebView view, JSONObject object, Callback callback) {
    }

    public static void getClipboardContent(GalaxyHybridViewController controller, WebView view, JSONObject object, Callback callback) {
        // The clipboard text is read through ClipboardUtil from the current activity and returned
        // under "clipboardContent".
        String data = ClipboardUtil.getClipboardContent(controller.getCurActivity());
        Map map = new HashMap();
        map.put("clipboardContent", data);
        callback.applySuccess(map);
    }
}
