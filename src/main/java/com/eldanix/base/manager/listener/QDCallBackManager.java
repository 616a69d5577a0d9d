/*
 * Generic listener registry. Subclasses walk callBackList and post one runnable per listener to
 * the main-thread handler, so listener code never runs inside the caller.
 */
package com.eldanix.base.manager.listener;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听登记表：子类把事件经主线程 handler 发给每个已登记的监听。
 */
public class QDCallBackManager<T> {

    protected final List<T> callBackList = new CopyOnWriteArrayList<>();
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public void addCallBack(T callBack) {
        // Null listeners and listeners already registered (compared by equals) are ignored, so
        // each listener gets at most one copy of each event.
        if (callBack != null && !callBackList.contains(callBack)) {
            callBackList.add(callBack);
        }
    }

    public void removeCallBack(T callBack) {
        callBackList.remove(callBack);
    }
}
