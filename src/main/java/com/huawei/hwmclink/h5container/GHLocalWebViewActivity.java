/*
 * Hosts a GHWebView that shows a locally built HTML page described by a GHLocalWebViewModel passed
 * in the launching Intent. The layout supplies the view, and initData configures it and hands the
 * model and view to the shared GHWebViewManager, which builds and loads the page. Back presses
 * walk the page history before closing the activity.
 */
package com.huawei.hwmclink.h5container;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.hwmclink.R;
import com.huawei.hwmclink.h5container.localmanager.GHWebViewManager;
import com.huawei.hwmclink.h5container.model.GHLocalWebViewModel;
import com.huawei.hwmclink.jsbridge.view.webview.GHWebView;
import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.reflect.ReflectUtil;
import com.huawei.hwmlogger.HCLog;

/**
 * 本地WebViewActivity
 */
public class GHLocalWebViewActivity extends HCBaseActivity {
    private static final String TAG = GHLocalWebViewActivity.class.getSimpleName();

    /**
     * Intent extra key; its value must be a Serializable GHLocalWebViewModel, which initData reads
     * back with getSerializableExtra.
     */
    public static final String LOCAL_WEBVIEW_MODEL = "local_web_view_model";

    private GHWebView mWebView;

    @Override
    public String getTAG() {
        return GHLocalWebViewActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hwmconf_activity_hcgalaxy_container;
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        // initData uses mWebView without a null check, so this lookup must run before initData.
        mWebView = findViewById(R.id.webview);
    }

    @Override
    public void initData(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }
        // Remote WebView inspection is switched on only when the app's manifest marks it
        // debuggable; the static call exists from KITKAT onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
            && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The client only logs each start URL and otherwise keeps the WebViewClient defaults.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                HCLog.d(TAG, "onPageStarted | url = " + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        Intent intent = getIntent();
        // With no intent or no model the method returns after configuring the view, so the view
        // stays empty.
        if (intent == null) {
            return;
        }
        GHLocalWebViewModel webViewModel = (GHLocalWebViewModel) intent.getSerializableExtra(LOCAL_WEBVIEW_MODEL);
        if (webViewModel == null) {
            return;
        }
        String title = webViewModel.getNavigationTitle();
        // The title bar keeps its default text when the model gives no title.
        if (!StringUtil.isEmpty(title)) {
            refreshTitleContentText(title);
        }
        // The singleton manager keeps this activity's view and model until the next initWithModel
        // call replaces them.
        GHWebViewManager.getInstance().initWithModel(webViewModel, mWebView)
            .loadLocalHTML();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 将所有成员变量都清空，防止出现内存泄漏的问题
        ReflectUtil.setFieldsNull(this);
    }

    @Override
    public void onRefresh() {}

    @Override
    public void resumeData() {}

    @Override
    public void onBackPressed() {
        // Example: after following one link, the first back returns to the earlier page and a
        // second back closes the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
