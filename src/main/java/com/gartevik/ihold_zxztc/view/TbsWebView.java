/*
 * A Tencent X5 WebView set up for in-app pages. It turns on JavaScript and DOM storage, keeps
 * every followed link inside this view and passes page file-picker requests to a listener. Without
 * a listener, file picking falls back to the engine's default.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 网页控件：开启脚本与本地存储，页内链接在本控件中打开；网页选文件时交给 OnFileChooseonListener
 */
public class TbsWebView extends WebView {
    /**
     * Read only when a page asks for a file, so it can be set at any time before that.
     */
    private OnFileChooseonListener onFileChooseonListener;

    public interface OnFileChooseonListener {
        void onFileChooseProcess(ValueCallback<Uri[]> filePathCallback);
    }

    public TbsWebView(Context context) {
        this(context, null);
    }

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded here instead of being handed to an outside browser.
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Returning false leaves the request to the engine, so the page's file picker gets
                // no files from this view.
                if (onFileChooseonListener == null) return false;
                onFileChooseonListener.onFileChooseProcess(callback);
                // Returning true makes the listener owner of the callback; it must answer with
                // onReceiveValue, null on cancel, or the page's picker will not work again.
                return true;
            }
        });
    }

    public void setOnFileChooseonListener(OnFileChooseonListener listener) {
        this.onFileChooseonListener = listener;
    }
}
