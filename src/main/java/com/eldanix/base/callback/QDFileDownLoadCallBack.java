/*
 * Listener for download progress values and for its success or failure message.
 */
package com.eldanix.base.callback;

public interface QDFileDownLoadCallBack {

    void onDownLoadSuccess();

    void onDownLoadFailed(String errorMsg);

    void onDownLoading(int progress);
}
