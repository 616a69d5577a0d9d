package com.huawei.imsdk;

import com.huawei.imsdk.msg.chat.GroupChat;

/**
 * Stand-in for the IM SDK's local record of a message as it was sent (ChatMessageDataModel).
 */
public class ChatMessageDataModel {

    private final GroupChat groupChat;

    public ChatMessageDataModel(GroupChat groupChat) {
        this.groupChat = groupChat;
    }

    public GroupChat getGroupChat() {
        return groupChat;
    }
}
