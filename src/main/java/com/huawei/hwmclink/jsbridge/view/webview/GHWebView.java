/*
 * WebView that enables JavaScript and DOM storage and, when its Context leads to an Activity,
 * builds its own GalaxyHybridViewController with a default GHConfigModel; that controller in turn
 * creates the page's WebLoaderControl.
 */
package com.huawei.hwmclink.jsbridge.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.huawei.hwmclink.jsbridge.model.GHConfigModel;
import com.huawei.hwmclink.jsbridge.view.GalaxyHybridViewController;

/**
 * 带JS桥的WebView：放进Activity时即建立自己的控制器，页面可调用已登记的接口
 */
public class GHWebView extends WebView {
    private GalaxyHybridViewController viewController;

    public GHWebView(Context context) {
        this(context, null);
    }

    public GHWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With no Activity in the Context chain, for example an application Context,
        // viewController stays null.
        Activity activity = findActivity(context);
        if (activity != null) {
            viewController = new GalaxyHybridViewController(activity, new GHConfigModel(), this);
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears: a ContextThemeWrapper around an
     * Activity yields the Activity on the second pass, and a chain ending in a non-wrapper Context
     * yields null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
