package com.huawei.imsdk.msg.data;

/**
 * Stand-in for the IM SDK's chat message body (ChatInfo): text, sender and times (epoch milliseconds).
 */
public class ChatInfo {
    public String content;
    public long msgId;
    public long clientSendTime;
    public long serverSendTime;
    public String senderNativeName;
    public String userAccount;
}
