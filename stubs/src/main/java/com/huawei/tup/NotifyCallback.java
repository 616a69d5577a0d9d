package com.huawei.tup;

/**
 * Stand-in for the native TUP service's notify callback: a notify id and its JSON text.
 */
public interface NotifyCallback {

    void onRecvMsg(int notifyId, String json);
}
