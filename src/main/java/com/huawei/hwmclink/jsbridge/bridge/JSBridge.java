/*
 * Keeps a registry, keyed by module name, of each bridge class's callable methods, and dispatches
 * page calls to them by reflection. register scans a class and keeps only its public static
 * methods that take (GalaxyHybridViewController, WebView, JSONObject, Callback). callJava looks
 * the method up, parses the argument string into a JSONObject and invokes the method statically.
 * An unknown method, an unparsable argument or an exception from the method is logged and reported
 * to the page through applyFail.
 */
package com.huawei.hwmclink.jsbridge.bridge;

import android.webkit.WebView;

import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;
import com.huawei.hwmlogger.HCLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JS桥：按模块名登记接口类，把页面的调用分发到对应的静态方法
 */
public class JSBridge {
    private static final String TAG = "JSBridge";

    /**
     * Guarded by the class lock: register and the lookup in callJava both synchronize on
     * JSBridge.class.
     */
    private static final Map<String, Map<String, Method>> EXPOSED_METHODS = new HashMap<>();

    public static synchronized void register(String exposedName, Class<? extends IBridgeImpl> clazz) {
        Map<String, Method> methods = new HashMap<>();
        // getDeclaredMethods leaves out inherited methods, so only methods declared on clazz
        // itself are exposed.
        for (Method method : clazz.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()) && types.length == 4
                && types[0] == GalaxyHybridViewController.class && types[1] == WebView.class
                && types[2] == JSONObject.class && types[3] == Callback.class) {
                methods.put(method.getName(), method);
            }
        }
        // Registering the same module name again replaces its whole method map.
        EXPOSED_METHODS.put(exposedName, methods);
    }

    /**
     * 调用 module.method(args)，结果通过callbackId回给页面
     */
    public static void callJava(GalaxyHybridViewController controller, WebView webView, String module, String method,
        String args, String callbackId) {
        Callback callback = new Callback(webView, callbackId);
        Method target;
        // Only the lookup holds the lock; the invoke runs outside it, so a slow API does not block
        // registration or other calls.
        synchronized (JSBridge.class) {
            Map<String, Method> methods = EXPOSED_METHODS.get(module);
            target = methods == null ? null : methods.get(method);
        }
        if (target == null) {
            HCLog.e(TAG, "no such api: " + module + "." + method);
            callback.applyFail("no such api: " + module + "." + method);
            return;
        }
        try {
            // Null or empty args become an empty object. Malformed JSON throws JSONException,
            // which the generic catch below reports.
            JSONObject json = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
            target.invoke(null, controller, webView, json, callback);
        } catch (InvocationTargetException e) {
            HCLog.e(TAG, module + "." + method + " failed: " + e.getCause());
            callback.applyFail(String.valueOf(e.getCause()));
        } catch (Exception e) {
            HCLog.e(TAG, module + "." + method + " failed: " + e);
            callback.applyFail(e.toString());
        }
    }
}
