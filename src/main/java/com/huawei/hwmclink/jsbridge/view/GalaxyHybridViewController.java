/*
 * Ties one H5 page's Activity, configuration and GHWebView together and creates the page's
 * WebLoaderControl from them; all four references are final, set once in the constructor, and the
 * getters let bridge and client code reach them.
 */
package com.huawei.hwmclink.jsbridge.view;

import android.app.Activity;

import com.huawei.hwmclink.jsbridge.control.WebLoaderControl;
import com.huawei.hwmclink.jsbridge.model.GHConfigModel;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebView;

/**
 * 每个H5页面的控制类：页面所在的Activity、页面配置、WebView及其加载控制
 */
public class GalaxyHybridViewController {
    private final Activity curActivity;

    private final GHConfigModel ghConfigModel;

    private final GHWebView ghWebView;

    private final WebLoaderControl webLoaderControl;

    public GalaxyHybridViewController(Activity activity, GHConfigModel ghConfigModel, GHWebView ghWebView) {
        this.curActivity = activity;
        this.ghConfigModel = ghConfigModel;
        this.ghWebView = ghWebView;
        // Created last, after the three fields are set, so if the loader control reads them back
        // through this controller during construction it finds them assigned.
        this.webLoaderControl = new WebLoaderControl(this, ghConfigModel, ghWebView);
    }

    public Activity getCurActivity() {
        return curActivity;
    }

    public GHConfigModel getGHConfigModel() {
        return ghConfigModel;
    }

    public GHWebView getGHWebView() {
        return ghWebView;
    }
}
