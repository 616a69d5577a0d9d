/*
 * Sends the login sequence to QDLoginCallBack listeners. Every method follows one pattern: it
 * walks a snapshot of the listener list and posts one runnable per listener, with the arguments
 * captured, to the main-thread handler. Callers on other threads therefore never run listener code
 * directly, and each listener sees events in the order they were called.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDLoginCallBack;
import com.eldanix.base.model.QDLoginInfo;

/**
 * 把事件经主线程发给每个已登记的 QDLoginCallBack
 */
public class QDLoginCallBackManager extends QDCallBackManager<QDLoginCallBack> {

    private static QDLoginCallBackManager instance;

    /**
     * Synchronized, so two first callers on different threads get the same instance.
     */
    public static synchronized QDLoginCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDLoginCallBackManager();
        }
        return instance;
    }

    /**
     * loginInfo is shared by reference with every listener, not copied for each one.
     */
    public void onLoginOk(final QDLoginInfo loginInfo) {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLoginOk(loginInfo);
                }
            });
        }
    }

    /**
     * errorCode and mobile are forwarded as received; they match the parameters of
     * QILoginListener.onLoginFailed.
     */
    public void onLoginFailed(final int errorCode, final String mobile) {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLoginFailed(errorCode, mobile);
                }
            });
        }
    }

    /**
     * Because delivery is posted, a listener removed after this call still receives the
     * lost-connection event.
     */
    public void onLostConnect() {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLostConnect();
                }
            });
        }
    }

    /**
     * Posting order decides what listeners see: calling onLoadingDept, then onLoadingUserInfo,
     * then onComplete reaches each listener in that order.
     */
    public void onLoadingDept() {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLoadingDept();
                }
            });
        }
    }

    public void onLoadingUserInfo() {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLoadingUserInfo();
                }
            });
        }
    }

    public void onComplete() {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onComplete();
                }
            });
        }
    }

    /**
     * The three fetch methods each carry a success flag and a message; msg is passed as given,
     * null included.
     */
    public void onFetchFriend(final boolean isSuccess, final String msg) {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFetchFriend(isSuccess, msg);
                }
            });
        }
    }

    public void onFetchGroup(final boolean isSuccess, final String msg) {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFetchGroup(isSuccess, msg);
                }
            });
        }
    }

    public void onFetchUserInfo(final boolean isSuccess, final String msg) {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFetchUserInfo(isSuccess, msg);
                }
            });
        }
    }

    /**
     * token and expireTime pass through unchanged; this class does no check or unit conversion on
     * expireTime.
     */
    public void onGetToken(final boolean isSuccess, final String token, final long expireTime, final String msg) {
        for (final QDLoginCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onGetToken(isSuccess, token, expireTime, msg);
                }
            });
        }
    }
}
