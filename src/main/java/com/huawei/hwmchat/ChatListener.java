package com.huawei.hwmchat;

import com.huawei.hwmchat.model.ChatItemModel;

import java.util.List;

/**
 * 会议聊天消息变化通知
 */
public interface ChatListener {
    /**
     * 消息列表变化，isRefresh为true时列表需滚动到底部
     */
    void onMsgUpdate(List<ChatItemModel> chatList, boolean isRefresh);

    /**
     * 未读消息数变化
     */
    void notifyUnReadCount(int unReadCount);

    /**
     * 单条消息状态变化
     */
    void onMsgUpdate(ChatItemModel chatItemModel);

    /**
     * 收到一条未读消息
     */
    void onUnReadMessageUpdate(ChatItemModel unReadMsg);
}
