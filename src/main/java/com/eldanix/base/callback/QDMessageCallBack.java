/*
 * Receives message events: new messages arrive as lists, group ones with their group id, while
 * read, revoke and delete carry single ids.
 */
package com.eldanix.base.callback;

import com.eldanix.base.dao.QDMessage;

import java.util.List;

public interface QDMessageCallBack {
    public void onReceive(List<QDMessage> msgList);

    public void onReceiveGMsg(String groupId, List<QDMessage> msg);

    public void onMsgReaded(String msgId);

    public void onRevokeMessage(String groupId, String messageId);

    public void onDeleteMessage(String groupId, String messageId);
}
