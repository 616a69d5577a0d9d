package com.huawei.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.imsdk.msg.chat.GroupChat;
import com.huawei.imsdk.msg.chat.GroupChatAck;
import com.huawei.imsdk.msg.data.ChatInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the IM SDK client (HwMClient) used by the in-meeting chat, together with the group chat
 * server it talks to: no network, the groups' messages are kept in this process. A sent message gets
 * a server message id and time and is answered on the main looper; messages of other members reach
 * the group chat listener. Error codes: 1 not started (hwMInit), 2 no group, 3 empty text.
 */
public final class HwMClient {

    private static final HwMClient INSTANCE = new HwMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<GroupChat> messages = new ArrayList<>();
    private HwMGroupChatListener groupChatListener;
    private boolean started;
    private long nextMsgId = 1;

    private HwMClient() {
    }

    public static HwMClient getInstance() {
        return INSTANCE;
    }

    public synchronized int hwMInit(Context context, int clientType, String logPath, boolean isDebug, int maxCache) {
        started = context != null;
        return started ? 0 : 1;
    }

    public synchronized void setGroupChatListener(HwMGroupChatListener listener) {
        groupChatListener = listener;
    }

    /** Sends a text to the group; a null clientMsgId sends a new message, else resends that one. */
    public synchronized ChatMessageDataModel sendGroupChat(long groupId, String content, String clientMsgId,
            HwMResultCallback<GroupChatAck> callback) {
        GroupChat chat = new GroupChat();
        chat.groupId = groupId;
        chat.clientMsgId = clientMsgId != null ? clientMsgId : UUID.randomUUID().toString();
        chat.chatInfo = new ChatInfo();
        chat.chatInfo.content = content;
        chat.chatInfo.clientSendTime = System.currentTimeMillis();
        chat.chatInfo.senderNativeName = "";
        chat.chatInfo.userAccount = "";
        int error = !started ? 1 : groupId == 0 ? 2 : content == null || content.isEmpty() ? 3 : 0;
        final String id = chat.clientMsgId;
        if (error != 0) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onFailure(id, error, error == 1 ? "not started" : error == 2 ? "no group" : "empty text");
                }
            });
            return new ChatMessageDataModel(chat);
        }
        GroupChatAck ack = store(chat);
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(id, ack);
            }
        });
        return new ChatMessageDataModel(chat);
    }

    private GroupChatAck store(GroupChat chat) {
        chat.chatInfo.msgId = nextMsgId++;
        chat.chatInfo.serverSendTime = System.currentTimeMillis();
        messages.add(chat);
        GroupChatAck ack = new GroupChatAck();
        ack.msgId = chat.chatInfo.msgId;
        ack.serverSendTime = chat.chatInfo.serverSendTime;
        return ack;
    }

    /**
     * The server side: another member (account, name) posts a text into the group; it is kept and
     * delivered to the listener on the main looper. Returns the server message id.
     */
    public synchronized long postFromMember(long groupId, String account, String name, String content) {
        GroupChat chat = new GroupChat();
        chat.groupId = groupId;
        chat.clientMsgId = UUID.randomUUID().toString();
        chat.chatInfo = new ChatInfo();
        chat.chatInfo.content = content;
        chat.chatInfo.clientSendTime = System.currentTimeMillis();
        chat.chatInfo.senderNativeName = name;
        chat.chatInfo.userAccount = account;
        store(chat);
        final HwMGroupChatListener listener = groupChatListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onRecvGroupChat(chat));
        }
        return chat.chatInfo.msgId;
    }

    /** The messages the group holds, oldest first. */
    public synchronized List<GroupChat> groupMessages(long groupId) {
        List<GroupChat> list = new ArrayList<>();
        for (GroupChat chat : messages) {
            if (chat.groupId == groupId) {
                list.add(chat);
            }
        }
        return list;
    }
}
