/*
 * Plain holder of conference state: each getter returns its setter's last value with no checks, so
 * unset ints read 0 and strings null. The language channel list is stored and returned by
 * reference, not copied, so a change made through either side shows in the other. Times and
 * passwords are plain strings here, stored without parsing or validation.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfStateInfo: the conference state the server pushes on every change (role 1 = chairman; times are epoch milliseconds).
 */
public class HwmConfStateInfo {
    private String confId;
    private String subject;
    private int mediaType;
    private int confRole;
    private int hasChairman;
    private int isAllMute;
    private int allowUnmute;
    private int lockState;
    private int lockShareState;
    private int forbiddenChat;
    private int handsupCount;
    private String handsupName;
    private int videoMemCount;
    private int audioMemCount;
    private int audienceCount;
    private int allowAudience;
    private int isWebinar;
    private int isPause;
    private int audienceLayoutType;
    private int supportWatermark;
    private int simuInterpretState;
    private java.util.List<HwmConfLanguageChannelInfo> languageChannel;
    private String confIMGroupId;
    private String generalPwd;
    private String chairmanPwd;
    private String audiencePwd;
    private String guestJoinUri;
    private String audienceJoinUri;
    private String startTime;
    private String endTime;
    private String createor;
    private String orgId;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getConfRole() {
        return confRole;
    }

    public void setConfRole(int confRole) {
        this.confRole = confRole;
    }

    public int getHasChairman() {
        return hasChairman;
    }

    public void setHasChairman(int hasChairman) {
        this.hasChairman = hasChairman;
    }

    public int getIsAllMute() {
        return isAllMute;
    }

    public void setIsAllMute(int isAllMute) {
        this.isAllMute = isAllMute;
    }

    public int getAllowUnmute() {
        return allowUnmute;
    }

    public void setAllowUnmute(int allowUnmute) {
        this.allowUnmute = allowUnmute;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getLockShareState() {
        return lockShareState;
    }

    public void setLockShareState(int lockShareState) {
        this.lockShareState = lockShareState;
    }

    public int getForbiddenChat() {
        return forbiddenChat;
    }

    public void setForbiddenChat(int forbiddenChat) {
        this.forbiddenChat = forbiddenChat;
    }

    public int getHandsupCount() {
        return handsupCount;
    }

    public void setHandsupCount(int handsupCount) {
        this.handsupCount = handsupCount;
    }

    public String getHandsupName() {
        return handsupName;
    }

    public void setHandsupName(String handsupName) {
        this.handsupName = handsupName;
    }

    public int getVideoMemCount() {
        return videoMemCount;
    }

    public void setVideoMemCount(int videoMemCount) {
        this.videoMemCount = videoMemCount;
    }

    public int getAudioMemCount() {
        return audioMemCount;
    }

    public void setAudioMemCount(int audioMemCount) {
        this.audioMemCount = audioMemCount;
    }

    public int getAudienceCount() {
        return audienceCount;
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    public int getAllowAudience() {
        return allowAudience;
    }

    public void setAllowAudience(int allowAudience) {
        this.allowAudience = allowAudience;
    }

    public int getIsWebinar() {
        return isWebinar;
    }

    public void setIsWebinar(int isWebinar) {
        this.isWebinar = isWebinar;
    }

    public int getIsPause() {
        return isPause;
    }

    public void setIsPause(int isPause) {
        this.isPause = isPause;
    }

    public int getAudienceLayoutType() {
        return audienceLayoutType;
    }

    public void setAudienceLayoutType(int audienceLayoutType) {
        this.audienceLayoutType = audienceLayoutType;
    }

    public int getSupportWatermark() {
        return supportWatermark;
    }

    public void setSupportWatermark(int supportWatermark) {
        this.supportWatermark = supportWatermark;
    }

    public int getSimuInterpretState() {
        return simuInterpretState;
    }

    public void setSimuInterpretState(int simuInterpretState) {
        this.simuInterpretState = simuInterpretState;
    }

    public java.util.List<HwmConfLanguageChannelInfo> getLanguageChannel() {
        return languageChannel;
    }

    public void setLanguageChannel(java.util.List<HwmConfLanguageChannelInfo> languageChannel) {
        this.languageChannel = languageChannel;
    }

    public String getConfIMGroupId() {
        return confIMGroupId;
    }

    public void setConfIMGroupId(String confIMGroupId) {
        this.confIMGroupId = confIMGroupId;
    }

    public String getGeneralPwd() {
        return generalPwd;
    }

    public void setGeneralPwd(String generalPwd) {
        this.generalPwd = generalPwd;
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public String getAudiencePwd() {
        return audiencePwd;
    }

    public void setAudiencePwd(String audiencePwd) {
        this.audiencePwd = audiencePwd;
    }

    public String getGuestJoinUri() {
        return guestJoinUri;
    }

    public void setGuestJoinUri(String guestJoinUri) {
        this.guestJoinUri = guestJoinUri;
    }

    public String getAudienceJoinUri() {
        return audienceJoinUri;
    }

    public void setAudienceJoinUri(String audienceJoinUri) {
        this.audienceJoinUri = audienceJoinUri;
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

    public String getCreateor() {
        return createor;
    }

    public void setCreateor(String createor) {
        this.createor = createor;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
