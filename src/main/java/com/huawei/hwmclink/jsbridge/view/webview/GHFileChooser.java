/*
 * Holds the WebView callback for one file-chooser launch and answers it when the matching activity
 * result arrives.
 */
package com.huawei.hwmclink.jsbridge.view.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 页面<input type=file>的一次文件选择，选择结果回给页面
 */
public class GHFileChooser {
    public static final int REQUEST_CODE = 0x1013;

    private ValueCallback<Uri[]> filePathCallback;

    public GHFileChooser(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    public void onChooseFileResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, and so are results that arrive after the
        // callback was already answered.
        if (requestCode != REQUEST_CODE || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        // Clearing the callback makes the answer one-shot: a second result with REQUEST_CODE falls
        // into the early return above.
        filePathCallback = null;
    }
}
