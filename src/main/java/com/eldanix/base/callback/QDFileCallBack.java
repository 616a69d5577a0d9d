/*
 * Listener for an upload's outcome: a typed result or an error message.
 */
package com.eldanix.base.callback;

public interface QDFileCallBack<T> {

    void onUploadSuccess(T result);

    void onUploadFailed(String errorMsg);
}
