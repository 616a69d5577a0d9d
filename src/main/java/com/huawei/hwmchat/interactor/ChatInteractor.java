/*
 * Sends meeting chat text to an IM group through the HwMClient singleton. Each method returns the
 * message model at once, and the send result arrives later on the callback.
 */
package com.huawei.hwmchat.interactor;

import com.huawei.imsdk.ChatMessageDataModel;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.HwMResultCallback;
import com.huawei.imsdk.msg.chat.GroupChatAck;

/**
 * 会议聊天消息的发送
 */
public class ChatInteractor {
    /**
     * 发送文本消息到会议的IM群组
     */
    public ChatMessageDataModel sendIMMsg(long groupId, String text, HwMResultCallback<GroupChatAck> callback) {
        // Passes null where reSendIMMsg passes the earlier client message ID; otherwise both calls
        // are identical.
        return HwMClient.getInstance().sendGroupChat(groupId, text, null, callback);
    }

    /**
     * 用原来的客户端消息ID重发文本消息
     */
    public ChatMessageDataModel reSendIMMsg(long groupId, String text, String clientMsgId,
        HwMResultCallback<GroupChatAck> callback) {
        return HwMClient.getInstance().sendGroupChat(groupId, text, clientMsgId, callback);
    }
}
