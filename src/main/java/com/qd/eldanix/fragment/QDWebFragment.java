/*
 * Shows a single web page in an X5 web view whose address comes from the url argument set by
 * newInstance, with a progress bar tracking the load. goBack lets a host step back through the
 * page history before closing. onDestroyView stops the web view, detaches its chrome client and
 * destroys it.
 */
package com.qd.eldanix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.qd.eldanix.R;
import com.qd.eldanix.view.QDX5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 网页：打开参数 url，进度条显示加载进度
 */
public class QDWebFragment extends Fragment {

    public static final String KEY_URL = "url";

    QDX5WebView webView;
    ProgressBar progressBar;

    private Unbinder unbinder;

    public static QDWebFragment newInstance(String url) {
        QDWebFragment fragment = new QDWebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        unbinder = ButterKnife.bind(this, view);
        progressBar.setMax(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // lower progress.
                progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        // Without a url argument the web view is left blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        return view;
    }

    /**
     * 网页能后退则后退
     */
    public boolean goBack() {
        // Returns false when the view is gone or has no history, so the caller can handle the back
        // action itself.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.stopLoading();
            // The chrome client is cleared before destroy, so no later progress callback touches
            // the bar.
            webView.setWebChromeClient(null);
            webView.destroy();
        }
        unbinder.unbind();
    }
}
