package com.huawei.imsdk;

import com.huawei.imsdk.msg.chat.GroupChat;

/**
 * Stand-in for the IM SDK's listener of group messages other members send.
 */
public interface HwMGroupChatListener {

    void onRecvGroupChat(GroupChat groupChat);
}
