/*
 * Declares one callback carrying an int data type with an untyped Object payload, plus the
 * register and unregister hooks.
 */
package com.huawei.hwmconf.sdk.common;

/**
 * 订阅 ConfMsgHandler 的数据变化；观察者自己登记和注销所关心的消息码
 */
public interface IViewDataObserver {
    void viewDataChanged(int dataType, Object data);

    void registerListenerService();

    void unRegisterListenService();
}
