/*
 * Fans out message events to every registered QDMessageCallBack by posting one Runnable per
 * listener to the inherited handler, so each listener runs later instead of inside the caller. The
 * onReceive overload that takes only a list delivers to onReceive. The overload that also takes a
 * group id delivers to onReceiveGMsg.
 */
package com.eldanix.base.manager.listener;

import com.eldanix.base.callback.QDMessageCallBack;
import com.eldanix.base.dao.QDMessage;

import java.util.List;

public class QDMessageCallBackManager extends QDCallBackManager<QDMessageCallBack> {

    /**
     * Built by the first getInstance call and shared by every later caller.
     */
    private static QDMessageCallBackManager instance;

    public static QDMessageCallBackManager getInstance() {
        if (instance == null) {
            instance = new QDMessageCallBackManager();
        }
        return instance;
    }

    /**
     * 接受P聊消息
     */
    public void onReceive(final List<QDMessage> msgs) {
        for (final QDMessageCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onReceive(msgs);
                }
            });
        }
    }

    /**
     * 接受消息
     */
    public void onReceive(final String gid, final List<QDMessage> msgs) {
        for (final QDMessageCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onReceiveGMsg(gid, msgs);
                }
            });
        }
    }

    /**
     * The single id names either the chatted user or the group; listeners receive it unchanged and
     * must tell which it is.
     */
    public void onMsgReaded(final String chatedUserIdOrGroupId) {
        for (final QDMessageCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onMsgReaded(chatedUserIdOrGroupId);
                }
            });
        }
    }

    /**
     * Argument order is reversed on delivery: onRevokeMessage gets user first and id second, so a
     * listener's first parameter is the user.
     */
    public void onRevokeMsg(final String id, final String user) {
        for (final QDMessageCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onRevokeMessage(user, id);
                }
            });
        }
    }

    /**
     * Unlike onRevokeMsg, the order is kept: localId first, then userId.
     */
    public void onDeleMessage(final String localId, final String userId) {
        for (final QDMessageCallBack callBack : callBackList) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onDeleteMessage(localId, userId);
                }
            });
        }
    }
}
