/*
 * Holds one chat history message: its id, text, sender name and creation time, all as strings.
 */
package com.gartevik.ihold_zxztc.bean.chat;

/**
 * 聊天历史消息
 */
public class HistoryMessageBean {
    private String strMsgId;
    private String strContent;
    private String strUserName;
    /**
     * The creation time is kept as text, so sorting or formatting it is up to the caller.
     */
    private String dtCreateTime;

    public String getStrMsgId() {
        return strMsgId;
    }

    public String getStrContent() {
        return strContent;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public String getDtCreateTime() {
        return dtCreateTime;
    }
}
