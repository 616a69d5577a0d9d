/*
 * Holds one hot-topic comment as read-only fields and exposes only getters. Replies are nested in
 * childList as further ReplyBean objects, so a comment and its replies form a tree that callers
 * walk through getChildList. The object extends BaseGlobal, whose members are not described here.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 热点评论：一条评论及其回复；发表评论的回复只带 strMsg
 */
public class ReplyBean extends BaseGlobal {
    private String strMsg;
    private String strReplyId;
    private String strReplyUserId;
    private String strReplyUserName;
    private String strReplyUserPhoto;
    private String strReplyContent;
    private String strReplyDate;
    private String strRepliedUserName;
    private String strReplyImgUrl;
    /**
     * Kept as a string, so callers compare it with "0" or "1" rather than reading a boolean.
     */
    private String loginUserPraiseState;     //当前登录人是否已点赞 0否 1是
    private int intPraiseNum;
    /**
     * May be null when a comment has no replies; read it through getChildList rather than
     * directly.
     */
    private ArrayList<ReplyBean> childList;

    public String getStrMsg() {
        return strMsg;
    }

    public String getStrReplyId() {
        return strReplyId;
    }

    public String getStrReplyUserId() {
        return strReplyUserId;
    }

    public String getStrReplyUserName() {
        return strReplyUserName;
    }

    public String getStrReplyUserPhoto() {
        return strReplyUserPhoto;
    }

    public String getStrReplyContent() {
        return strReplyContent;
    }

    public String getStrReplyDate() {
        return strReplyDate;
    }

    public String getStrRepliedUserName() {
        return strRepliedUserName;
    }

    public String getStrReplyImgUrl() {
        return strReplyImgUrl;
    }

    public String getLoginUserPraiseState() {
        return loginUserPraiseState;
    }

    public int getIntPraiseNum() {
        return intPraiseNum;
    }

    /**
     * Never returns null. When childList is null, each call builds a new empty list that is not
     * stored, so anything added to the returned list is not kept.
     */
    public ArrayList<ReplyBean> getChildList() {
        return childList == null ? new ArrayList<>() : childList;
    }
}
