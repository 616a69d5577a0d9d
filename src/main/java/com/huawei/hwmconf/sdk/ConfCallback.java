package com.huawei.hwmconf.sdk;

import com.huawei.hwmfoundation.callback.HwmCallback;

/**
 * 会议接口的异步结果回调
 */
public abstract class ConfCallback<T> extends HwmCallback<T> {
}
