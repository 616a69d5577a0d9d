/*
 * Mutable set of conference fields shared by in-meeting state, creation and booking results, with
 * no validation in any setter. Strings stay null until set, while the two type fields start as
 * NORMAL and CONF_SERVER_MCU. newInstance makes an independent copy: every field is a String, an
 * int or an enum constant, so copying references shares nothing mutable.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

import com.huawei.hwmbiz.login.model.ConfServerType;

/**
 * 会议信息（会中、创建和预约结果）
 */
public class ConfInfo {
    private String confId;

    private String confSubject;

    /**
     * The access number is kept apart from confId; neither is derived from the other.
     */
    private String confAccessNum;

    /**
     * Two passwords are kept, confPwd and confChairPwd; ReCallInfo keeps only the first.
     */
    private String confPwd;

    private String confChairPwd;

    private String confGuestUri;

    private String confStartTime;

    private String confEndTime;

    private String confScheduserName;

    private String confOrgId;

    /**
     * Audience joining has its own URI and password, separate from confGuestUri and confPwd.
     */
    private String audienceJoinUri;

    private String audienceJoinPwd;

    private String vmrConferenceId;

    /**
     * Raw SDK media type; no mapping to an enum happens here.
     */
    private int mediaType;

    /**
     * The default keeps a fresh instance from returning null here, but setConfType(null) still
     * replaces it with null.
     */
    private ConfType confType = ConfType.NORMAL;

    /**
     * Same default rule as confType, starting at CONF_SERVER_MCU.
     */
    private ConfServerType confServerType = ConfServerType.CONF_SERVER_MCU;

    /**
     * 复制一份，修改副本不影响原对象
     */
    public static ConfInfo newInstance(ConfInfo source) {
        ConfInfo confInfo = new ConfInfo();
        // Copies all sixteen fields one by one, so a field added to the class must also be copied
        // here or copies drop it. source must be non-null, or this first read throws
        // NullPointerException.
        confInfo.confId = source.confId;
        confInfo.confSubject = source.confSubject;
        confInfo.confAccessNum = source.confAccessNum;
        confInfo.confPwd = source.confPwd;
        confInfo.confChairPwd = source.confChairPwd;
        confInfo.confGuestUri = source.confGuestUri;
        confInfo.confStartTime = source.confStartTime;
        confInfo.confEndTime = source.confEndTime;
        confInfo.confScheduserName = source.confScheduserName;
        confInfo.confOrgId = source.confOrgId;
        confInfo.audienceJoinUri = source.audienceJoinUri;
        confInfo.audienceJoinPwd = source.audienceJoinPwd;
        confInfo.vmrConferenceId = source.vmrConferenceId;
        confInfo.mediaType = source.mediaType;
        // Enum constants are singletons, so sharing the reference copies the value.
        confInfo.confType = source.confType;
        confInfo.confServerType = source.confServerType;
        return confInfo;
    }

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

    public String getConfAccessNum() {
        return confAccessNum;
    }

    public void setConfAccessNum(String confAccessNum) {
        this.confAccessNum = confAccessNum;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public void setConfPwd(String confPwd) {
        this.confPwd = confPwd;
    }

    public String getConfChairPwd() {
        return confChairPwd;
    }

    public void setConfChairPwd(String confChairPwd) {
        this.confChairPwd = confChairPwd;
    }

    public String getConfGuestUri() {
        return confGuestUri;
    }

    public void setConfGuestUri(String confGuestUri) {
        this.confGuestUri = confGuestUri;
    }

    public String getConfStartTime() {
        return confStartTime;
    }

    public void setConfStartTime(String confStartTime) {
        this.confStartTime = confStartTime;
    }

    public String getConfEndTime() {
        return confEndTime;
    }

    public void setConfEndTime(String confEndTime) {
        this.confEndTime = confEndTime;
    }

    public String getConfScheduserName() {
        return confScheduserName;
    }

    public void setConfScheduserName(String confScheduserName) {
        this.confScheduserName = confScheduserName;
    }

    public String getConfOrgId() {
        return confOrgId;
    }

    public void setConfOrgId(String confOrgId) {
        this.confOrgId = confOrgId;
    }

    public String getAudienceJoinUri() {
        return audienceJoinUri;
    }

    public void setAudienceJoinUri(String audienceJoinUri) {
        this.audienceJoinUri = audienceJoinUri;
    }

    public String getAudienceJoinPwd() {
        return audienceJoinPwd;
    }

    public void setAudienceJoinPwd(String audienceJoinPwd) {
        this.audienceJoinPwd = audienceJoinPwd;
    }

    public void setVmrConferenceId(String vmrConferenceId) {
        this.vmrConferenceId = vmrConferenceId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public ConfType getConfType() {
        return confType;
    }

    public void setConfType(ConfType confType) {
        this.confType = confType;
    }

    public ConfServerType getConfServerType() {
        return confServerType;
    }

    public void setConfServerType(ConfServerType confServerType) {
        this.confServerType = confServerType;
    }
}
