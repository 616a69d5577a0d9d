/*
 * fetchUserInfo posts one runnable per registered listener to the main thread and hands each
 * listener the same userId.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDUserInfoCallBack;

/**
 * 把事件经主线程发给每个已登记的 QDUserInfoCallBack
 */
public class QDUserInfoCallBackManager extends QDCallBackManager<QDUserInfoCallBack> {

    private static QDUserInfoCallBackManager instance;

    public static QDUserInfoCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDUserInfoCallBackManager();
        }
        return instance;
    }

    public void fetchUserInfo(final String userId) {
        for (final QDUserInfoCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // userId is captured at call time, so later calls cannot change what an
                    // earlier post delivers.
                    callBack.fetchUserInfo(userId);
                }
            });
        }
    }
}
