/*
 * Plain holder: each getter returns its setter's last value unchecked; unset ints read 0 and
 * strings null, and startTime and endTime stay unparsed strings.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfWaitInfo: the waiting-room data of a webinar that has not started.
 */
public class HwmConfWaitInfo {
    private String confId;
    private String confSubject;
    private int allowAudience;
    private String audienceJoinUri;
    private String audiencePwd;
    private String coverPageUri;
    private String startTime;
    private String endTime;
    private int isPause;
    private int isWebinar;
    private int role;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConfSubject() {
        return confSubject;
    }

    public void setConfSubject(String confSubject) {
        this.confSubject = confSubject;
    }

    public int getAllowAudience() {
        return allowAudience;
    }

    public void setAllowAudience(int allowAudience) {
        this.allowAudience = allowAudience;
    }

    public String getAudienceJoinUri() {
        return audienceJoinUri;
    }

    public void setAudienceJoinUri(String audienceJoinUri) {
        this.audienceJoinUri = audienceJoinUri;
    }

    public String getAudiencePwd() {
        return audiencePwd;
    }

    public void setAudiencePwd(String audiencePwd) {
        this.audiencePwd = audiencePwd;
    }

    public String getCoverPageUri() {
        return coverPageUri;
    }

    public void setCoverPageUri(String coverPageUri) {
        this.coverPageUri = coverPageUri;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsPause() {
        return isPause;
    }

    public void setIsPause(int isPause) {
        this.isPause = isPause;
    }

    public int getIsWebinar() {
        return isWebinar;
    }

    public void setIsWebinar(int isWebinar) {
        this.isWebinar = isWebinar;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
