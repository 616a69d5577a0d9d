/*
 * Gives the DataConfListener callbacks empty bodies so a subclass overrides only the
 * share-component, connection or share-state events it needs.
 */
package com.huawei.hwmconf.sdk;

/**
 * DataConfListener 的空实现，子类只覆盖关心的通知
 */
public abstract class SimpleDataConfListener implements DataConfListener {
    @Override
    public void onAsComponentLoaded() {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onReconnect() {
    }

    @Override
    public void onShareStateChanged(boolean isOtherSharing, String sharerName) {
    }
}
