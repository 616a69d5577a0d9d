/*
 * Base for async result callbacks; onFailed forwards to onFailure, which does nothing unless
 * overridden.
 */
package com.huawei.hwmfoundation.callback;

/**
 * 异步结果回调。失败有两个名字（onFailed / onFailure），子类覆盖其中一个即可
 */
public abstract class HwmCallback<T> {

    public abstract void onSuccess(T result);

    public void onFailed(int retCode, String desc) {
        onFailure(retCode, desc);
    }

    public void onFailure(int retCode, String desc) {
    }
}
