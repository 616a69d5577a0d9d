/*
 * Each event method walks a snapshot of the listener list and posts one runnable per listener.
 * Delivery happens later on the main looper, after the caller has returned.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDConversationCallBack;

/**
 * 把事件经主线程发给每个已登记的 QDConversationCallBack
 */
public class QDConversationCallBackManager extends QDCallBackManager<QDConversationCallBack> {

    private static QDConversationCallBackManager instance;

    public static QDConversationCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDConversationCallBackManager();
        }
        return instance;
    }

    public void updateConversation() {
        for (final QDConversationCallBack callBack : callBackList) {
            // A listener removed after this post still receives the event; one added while the
            // loop runs does not.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.updateConversation();
                }
            });
        }
    }

    public void removeConversation(final String conversationId) {
        for (final QDConversationCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // conversationId is captured exactly as passed, null included.
                    callBack.removeConversation(conversationId);
                }
            });
        }
    }
}
