/*
 * Shows one web page in a WebView, configured from the launching intent's extras. setRootView sets
 * the layout with a back button, and initData then enables JavaScript and DOM storage, styles the
 * title bar and loads strUrl after passing it through Utils.formatFileUrl. The back key walks back
 * through the page history before leaving the screen.
 */
package com.gartevik.ihold_zxztc.activity;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.base.BaseActivity;
import com.gartevik.ihold_zxztc.utils.Utils;
import com.gavin.giframe.utils.GIStringUtil;

/**
 * 网页容器：extras strUrl（相对路径补全为服务器地址）、isNeedTitle（是否显示标题栏，默认显示）、
 * headTitle、titleColor（标题栏颜色）
 */
public class H5WebViewActivity extends BaseActivity {
    /**
     * Protected so subclasses can reach the page; it stays null until initData assigns it.
     */
    protected WebView webView;

    @Override
    public void setRootView() {
        isShowBackBtn = true;
        setContentView(R.layout.activity_h5_webview);
    }

    @Override
    public void initData() {
        super.initData();
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes clicked links load in this view instead of being handed to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        View titleBar = findViewById(R.id.ll_title_bar);
        titleBar.setVisibility(getIntent().getBooleanExtra("isNeedTitle", true) ? View.VISIBLE : View.GONE);
        String titleColor = getIntent().getStringExtra("titleColor");
        // Color.parseColor throws IllegalArgumentException on a non-blank string it cannot parse;
        // "#1E88E5" or "red" works, "1E88E5" without the hash does not.
        if (GIStringUtil.isNotBlank(titleColor)) titleBar.setBackgroundColor(Color.parseColor(titleColor));
        setHeadTitle(GIStringUtil.nullToEmpty(getIntent().getStringExtra("headTitle")));
        webView.loadUrl(Utils.formatFileUrl(activity, getIntent().getStringExtra("strUrl")));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
