/*
 * Wraps the top-level comments, each of which carries its own replies, with the inherited total
 * count.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 热点评论列表
 */
public class CommentDetailBean extends BaseGlobal {
    private ArrayList<ReplyBean> replyList;

    public ArrayList<ReplyBean> getReplyList() {
        return replyList;
    }
}
