/*
 * refresh posts one runnable with no arguments per registered listener to the main thread; calling
 * it twice queues two calls per listener, not one.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDRefreshCallBack;

/**
 * 把事件经主线程发给每个已登记的 QDRefreshCallBack
 */
public class QDRefreshCallBackManager extends QDCallBackManager<QDRefreshCallBack> {

    private static QDRefreshCallBackManager instance;

    public static QDRefreshCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDRefreshCallBackManager();
        }
        return instance;
    }

    public void refresh() {
        for (final QDRefreshCallBack callBack : callBackList) {
            // With no listeners registered, nothing is posted.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.refresh();
                }
            });
        }
    }
}
