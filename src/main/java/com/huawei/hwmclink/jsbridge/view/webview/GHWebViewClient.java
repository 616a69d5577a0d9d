/*
 * Appends each finished page URL to the history list owned by PageLoad, which is changed in place.
 */
package com.huawei.hwmclink.jsbridge.view.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.hwmclink.jsbridge.control.PageLoad;

import java.util.List;

/**
 * H5页面的WebViewClient：记录访问过的页面，供回退使用
 */
public class GHWebViewClient extends WebViewClient {
    private final PageLoad pageLoad;

    public GHWebViewClient(PageLoad pageLoad) {
        this.pageLoad = pageLoad;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        List<String> history = pageLoad.getHistoryUrl();
        // Skips null, about:blank and a URL equal to the last entry, so finishing A, A, B, A gives
        // [A, B, A].
        if (url != null && !"about:blank".equals(url) && (history.isEmpty() || !url.equals(history.get(history.size() - 1)))) {
            history.add(url);
        }
    }
}
