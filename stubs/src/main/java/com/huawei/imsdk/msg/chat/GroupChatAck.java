package com.huawei.imsdk.msg.chat;

/**
 * Stand-in for the IM SDK's server receipt of a sent group message (GroupChatAck).
 */
public class GroupChatAck {
    public long msgId;
    public long serverSendTime;
}
