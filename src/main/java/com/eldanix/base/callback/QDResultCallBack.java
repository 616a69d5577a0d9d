/*
 * Generic listener for one call's typed result or its error message.
 */
package com.eldanix.base.callback;

public interface QDResultCallBack<T> {

    void onSuccess(T result);

    void onError(String errorMsg);
}
