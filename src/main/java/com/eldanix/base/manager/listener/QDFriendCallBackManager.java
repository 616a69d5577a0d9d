/*
 * Sends friend events to listeners: each call posts one runnable per currently registered listener
 * to the main thread, carrying the arguments as given.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDFriendCallBack;
import com.eldanix.base.dao.QDFriend;

/**
 * 把事件经主线程发给每个已登记的 QDFriendCallBack
 */
public class QDFriendCallBackManager extends QDCallBackManager<QDFriendCallBack> {

    private static QDFriendCallBackManager instance;

    public static QDFriendCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDFriendCallBackManager();
        }
        return instance;
    }

    /**
     * One method carries both cases, which listeners tell apart by isAdd.
     */
    public void friendRelationChange(final QDFriend friend, final boolean isAdd) {
        for (final QDFriendCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.friendRelationChange(friend, isAdd);
                }
            });
        }
    }

    public void inviteStatusChange(final String userId, final int status) {
        // For one listener, events run in the order they were posted, so two status changes arrive
        // in the order they were called.
        for (final QDFriendCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.inviteStatusChange(userId, status);
                }
            });
        }
    }
}
