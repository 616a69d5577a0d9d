package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmParticipantInfo: one attendee of the conference as the server lists it (state 3 = left; cameraState 1 = open, 0 = closed).
 */
public class HwmParticipantInfo {
    private int userId;
    private String participantId;
    private String number;
    private String name;
    private String accountId;
    private int isSelf;
    private int isAnonymous;
    private int role;
    private int state;
    private int cameraState;
    private String orgId;
    private int listenChannel;
    private int speakChannel;
    private int isInterpreter;
    private int hasConfirm;
    private int isMute;
    private int handState;
    private int isAudience;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getListenChannel() {
        return listenChannel;
    }

    public void setListenChannel(int listenChannel) {
        this.listenChannel = listenChannel;
    }

    public int getSpeakChannel() {
        return speakChannel;
    }

    public void setSpeakChannel(int speakChannel) {
        this.speakChannel = speakChannel;
    }

    public int getIsInterpreter() {
        return isInterpreter;
    }

    public void setIsInterpreter(int isInterpreter) {
        this.isInterpreter = isInterpreter;
    }

    public int getHasConfirm() {
        return hasConfirm;
    }

    public void setHasConfirm(int hasConfirm) {
        this.hasConfirm = hasConfirm;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public int getHandState() {
        return handState;
    }

    public void setHandState(int handState) {
        this.handState = handState;
    }

    public int getIsAudience() {
        return isAudience;
    }

    public void setIsAudience(int isAudience) {
        this.isAudience = isAudience;
    }
}
