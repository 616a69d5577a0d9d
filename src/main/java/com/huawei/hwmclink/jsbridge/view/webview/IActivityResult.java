/*
 * Callback for an activity result: request code, result code and returned Intent.
 */
package com.huawei.hwmclink.jsbridge.view.webview;

import android.content.Intent;

/**
 * 接收页面发起的startActivityForResult的结果
 */
public interface IActivityResult {
    void onResult(int requestCode, int resultCode, Intent data);
}
