/*
 * Declares success, failure and cancel outcomes for an operation the user may abort.
 */
package com.huawei.hwmfoundation.callback;

/**
 * 可被用户取消的异步结果回调，由开放接口的调用方传入
 */
public interface HwmCancelableCallBack<T> {
    void onSuccess(T result);

    void onFailed(int retCode, String desc);

    void onCancel();
}
