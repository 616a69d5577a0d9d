package com.huawei.tup.openmedia;

/**
 * Stand-in for the native open-media module's notify callback: which notify, and its JSON text.
 */
public interface OpenmediaNotifyCallback {

    void onNotify(int notify, String json);
}
