package com.huawei.imsdk;

/**
 * Stand-in for the IM SDK's send result callback (HwMResultCallback): one of the two is called once
 * per sent message, with its client message id.
 */
public interface HwMResultCallback<T> {

    void onSuccess(String clientMsgId, T result);

    void onFailure(String clientMsgId, int errorCode, String reason);
}
