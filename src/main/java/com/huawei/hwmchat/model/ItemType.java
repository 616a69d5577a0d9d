package com.huawei.hwmchat.model;

/**
 * 聊天消息类型
 */
public enum ItemType {
    // 自己发送的文本消息
    MsgSendText,
    // 接收的文本消息
    MsgRecvText
}
