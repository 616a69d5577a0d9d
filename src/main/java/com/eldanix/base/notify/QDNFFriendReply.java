/*
 * Friend-reply notification payload filled by Gson from JSON keys equal to these field names,
 * exposing the reply status together with the replying user's identity, avatar, intro, pinyin
 * forms and mobile number.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFFriendReply {

    /**
     * A primitive int, so a payload without replyStatus reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int replyStatus;
    private String id;
    private String guid;
    private String name;
    private String avatar;
    private String intro;
    private String pyFirst;
    private String pyFull;
    private String mobile;

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntro() {
        return intro;
    }

    public String getPyFirst() {
        return pyFirst;
    }

    public String getPyFull() {
        return pyFull;
    }

    public String getMobile() {
        return mobile;
    }
}
