/*
 * Handles the page's file input by launching the chooser intent from the page's Activity under
 * GHFileChooser.REQUEST_CODE, then handing PageLoad a GHFileChooser that wraps the WebView's
 * callback, so the later activity result can be routed back to the page.
 */
package com.huawei.hwmclink.jsbridge.view.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.hwmclink.jsbridge.control.PageLoad;
import com.huawei.hwmlogger.HCLog;

/**
 * H5页面的WebChromeClient：处理页面的文件选择
 */
public class GHWebChromeClient extends WebChromeClient {
    private static final String TAG = "GHWebChromeClient";

    private final PageLoad pageLoad;

    public GHWebChromeClient(PageLoad pageLoad) {
        this.pageLoad = pageLoad;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
        FileChooserParams fileChooserParams) {
        Activity activity = pageLoad.getViewController().getCurActivity();
        // If no app can handle the intent, false reports that no chooser was shown and no
        // GHFileChooser is stored, so the callback is never answered from here.
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), GHFileChooser.REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            HCLog.e(TAG, "no file chooser: " + e);
            return false;
        }
        // Stored only after the launch succeeded, so a failed launch leaves no pending chooser.
        pageLoad.setFileChooser(new GHFileChooser(filePathCallback));
        return true;
    }
}
