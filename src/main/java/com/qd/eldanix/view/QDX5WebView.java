/*
 * Sets up an X5 web view with JavaScript and DOM storage turned on, and with a client that loads
 * every link followed from a page into this same view.
 */
package com.qd.eldanix.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 网页：开启脚本，链接在本页打开
 */
public class QDX5WebView extends WebView {

    public QDX5WebView(Context context) {
        this(context, null);
    }

    public QDX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the view the URL is handled, since it was just loaded into
                // this view.
                return true;
            }
        });
    }
}
