/*
 * Acts as an in-process message bus keyed by integer message codes. Observers register per code,
 * and noticeDataChange hands the data to every observer of that code on the Android main thread.
 * The map and the per-code lists are concurrent collections, so registration, removal and delivery
 * can come from different threads.
 */
package com.huawei.hwmconf.sdk.util;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hwmconf.sdk.common.IViewDataObserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 会中界面的消息总线：按消息码登记观察者，在主线程分发
 */
public class ConfMsgHandler {

    private static final ConfMsgHandler INSTANCE = new ConfMsgHandler();

    private final Handler mGlobalHandler = new Handler(Looper.getMainLooper());

    private final Map<Integer, List<IViewDataObserver>> mObservers = new ConcurrentHashMap<>();

    public static ConfMsgHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Exposes the same main-looper Handler that delivery posts to, so tasks posted on it are
     * queued in order with deliveries.
     */
    public Handler getGlobalHandler() {
        return mGlobalHandler;
    }

    public void registerObserver(int dataType, IViewDataObserver observer) {
        // computeIfAbsent creates the list for a new code; the contains check stops an observer
        // being added twice for one code, so it is not called twice per message.
        List<IViewDataObserver> observers = mObservers.computeIfAbsent(dataType, k -> new CopyOnWriteArrayList<>());
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * 从所有消息码中移除该观察者
     */
    public void unregistDataChangeListenerObj(IViewDataObserver observer) {
        // Lists that become empty stay in the map; noticeDataChange then returns on the isEmpty
        // check.
        for (List<IViewDataObserver> observers : mObservers.values()) {
            observers.remove(observer);
        }
    }

    public void noticeDataChange(int dataType, Object data) {
        List<IViewDataObserver> observers = mObservers.get(dataType);
        if (observers == null || observers.isEmpty()) {
            return;
        }
        // The list is iterated when the task runs, so an observer removed before a posted delivery
        // runs is not called.
        runOnMainThread(() -> {
            for (IViewDataObserver observer : observers) {
                observer.viewDataChanged(dataType, data);
            }
        });
    }

    public void runOnMainThread(Runnable runnable) {
        // On the main thread delivery runs inline and synchronously; from other threads it is
        // queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mGlobalHandler.post(runnable);
        }
    }
}
