/*
 * Holds one entry of the chat list: server and client message IDs, text, sender name, send status,
 * time, whether it was sent or received, and sender role flags. ChatActivity's adapter reads the
 * type, name, content and status to lay out each row and mark failed sends. ChatCopyClickListener
 * copies its content to the clipboard.
 */
package com.huawei.hwmchat.model;

import java.sql.Timestamp;

/**
 * 会议聊天列表中的一条消息
 */
public class ChatItemModel {
    private String messageId;

    private String clientMessageId;

    private String content;

    private String name;

    /**
     * ChatActivity's adapter compares this with ImChatManager.STATUS_FAILED to decide whether the
     * retry tip is shown.
     */
    private String status;

    private Timestamp timeStamp;

    /**
     * The adapter aligns MsgSendText rows to the end; any other value, null included, aligns to
     * the start.
     */
    private ItemType itemType;

    private boolean isChairman;

    private boolean isGuest;

    private boolean isExternal;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getClientMessageId() {
        return clientMessageId;
    }

    public void setClientMessageId(String clientMessageId) {
        this.clientMessageId = clientMessageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeStamp(Timestamp timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public boolean isChairman() {
        return isChairman;
    }

    public void setChairman(boolean chairman) {
        isChairman = chairman;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }
}
