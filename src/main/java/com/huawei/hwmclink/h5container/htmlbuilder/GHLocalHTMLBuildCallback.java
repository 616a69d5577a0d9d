/*
 * Receives the result model when a local HTML build completes.
 */
package com.huawei.hwmclink.h5container.htmlbuilder;

/**
 * 本地HTML构建完成回调
 */
public interface GHLocalHTMLBuildCallback {
    void onCompletion(GHHTMLBuildModel model);
}
