/*
 * Single-method callback that receives the index of the selected segment.
 */
package com.huawei.hwmclink.core.ui.widget;

/**
 * 标题栏分段控件的选择回调
 */
public interface SegActionCallBack {
    void segAction(int index);
}
