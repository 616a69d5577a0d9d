/*
 * Describes one hot topic in detail: title, dates, cover, content URL, counters, and switches for
 * comments, live stream, video meeting and group, plus meeting ids and a video meeting list. Most
 * values can only be read. The comment and praise counts are the exception: they have setters, so
 * they can be updated in place. The on/off switches are declared as String, so callers compare
 * them against the text 1 or 0.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

public class HotFocusDetailBean extends BaseGlobal {
    private String strTitle;
    /**
     * The int counts default to 0 when never set, while the String fields default to null.
     */
    private int intCommentsNum; // 评论数
    private String strEndDate; // 结束时间
    private int intPraiseNum; // 点赞
    private String intIsCanComment; // 是否允许评论
    private String intIsOpenLive; // 是否开启直播 1开启 0 关闭
    private String intIsOpenVideoConference; // 是否开启视频会议 1开启 0 关闭
    private String intIsOpenGroup; // 是否开启小组 1开启 0 关闭
    private String strContentUrl; //  详情拼接的url


    public String getStrLiveUrl() {
        return strLiveUrl;
    }

    private String strLiveUrl;

    /**
     * Elements are BaseMeetBean.BaseMeet, and the getter returns the list reference itself.
     */
    private ArrayList<BaseMeetBean.BaseMeet> videoMeetingList;

    public String getStrPubDate() {
        return strPubDate;
    }

    private String strPubDate;


    public ArrayList<BaseMeetBean.BaseMeet> getVideoMeetingList() {
        return videoMeetingList;
    }

    public String getStrMeetId() {
        return strMeetId;
    }

    private String strMeetId;

    public String getPassword() {
        return password;
    }

    private String password;


    public String getStrGroupId() {
        return strGroupId;
    }

    private String strGroupId;


    /**
     * A no-argument constructor that sets nothing, so every field starts at its default.
     */
    public HotFocusDetailBean() {
    }

    /**
     * Overwrites the count outright rather than adding to it; calling it with 5 when the count is
     * 4 leaves 5.
     */
    public void setIntCommentsNum(int intCommentsNum) {
        this.intCommentsNum = intCommentsNum;
    }

    public void setIntPraiseNum(int intPraiseNum) {
        this.intPraiseNum = intPraiseNum;
    }

    public String getStrCoverPicUrl() {
        return strCoverPicUrl;
    }

    private String strCoverPicUrl;

    public String getStrId() {
        return strId;
    }

    private String strId;

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrEndDate() {
        return strEndDate;
    }

    public int getIntCommentsNum() {
        return intCommentsNum;
    }

    public int getIntPraiseNum() {
        return intPraiseNum;
    }

    public String getIntIsCanComment() {
        return intIsCanComment;
    }

    public String getIntIsOpenLive() {
        return intIsOpenLive;
    }

    public String getIntIsOpenVideoConference() {
        return intIsOpenVideoConference;
    }

    public String getIntIsOpenGroup() {
        return intIsOpenGroup;
    }

    public String getStrContentUrl() {
        return strContentUrl;
    }
}
