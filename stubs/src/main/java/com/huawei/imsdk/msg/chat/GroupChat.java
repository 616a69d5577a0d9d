package com.huawei.imsdk.msg.chat;

import com.huawei.imsdk.msg.data.ChatInfo;

/**
 * Stand-in for the IM SDK's group chat message (GroupChat): the group, the sender's client message id
 * and the message body.
 */
public class GroupChat {
    public long groupId;
    public String clientMsgId;
    public ChatInfo chatInfo;
}
