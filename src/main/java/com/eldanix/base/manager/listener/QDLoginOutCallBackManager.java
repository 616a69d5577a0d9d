/*
 * Sends logout, forced-out and password-change events to listeners: each call posts one runnable
 * per registered listener to the main thread.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDLoginOutCallBack;

/**
 * 把事件经主线程发给每个已登记的 QDLoginOutCallBack
 */
public class QDLoginOutCallBackManager extends QDCallBackManager<QDLoginOutCallBack> {

    private static QDLoginOutCallBackManager instance;

    public static QDLoginOutCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDLoginOutCallBackManager();
        }
        return instance;
    }

    /**
     * Listeners run later on the main thread, so the caller returns before any listener has
     * handled the logout.
     */
    public void loginOut() {
        for (final QDLoginOutCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.loginOut();
                }
            });
        }
    }

    /**
     * reason is forwarded unchanged; QILoginListener.onForceOut takes the same int.
     */
    public void onForceOut(final int reason) {
        for (final QDLoginOutCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onForceOut(reason);
                }
            });
        }
    }

    /**
     * Takes no arguments; listeners get only the notice.
     */
    public void onModifyPwd() {
        for (final QDLoginOutCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onModifyPwd();
                }
            });
        }
    }
}
