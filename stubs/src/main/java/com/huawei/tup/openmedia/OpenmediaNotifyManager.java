package com.huawei.tup.openmedia;

/**
 * Stand-in for the native open-media module's notify dispatcher: it hands each media notify to the
 * callback it was built with.
 */
public class OpenmediaNotifyManager {

    private final OpenmediaNotifyCallback callback;

    public OpenmediaNotifyManager(OpenmediaNotifyCallback callback) {
        this.callback = callback;
    }

    public void OnCallback(int notify, String json) {
        if (callback != null) {
            callback.onNotify(notify, json);
        }
    }
}
