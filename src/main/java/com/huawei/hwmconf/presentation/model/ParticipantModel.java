/*
 * Mutable row model shared by participant and audience lists, filled by ParticipantModelMapper and
 * read by the gallery strategy. Flags default to false and strings to null; fields a mapper does
 * not set keep those defaults.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 与会者或观众的界面模型
 */
public class ParticipantModel {
    /**
     * For audience rows this is the parsed participant id, or 0 when that id is not numeric.
     */
    private int userId;

    private String number;

    private String displayName;

    private String accountId;

    /**
     * Raw camera state integer from the SDK record; audience rows leave it 0.
     */
    private int cameraState;

    private boolean isSelf;

    private boolean isMute;

    private boolean isHandup;

    /**
     * Neither mapper method sets this; it changes only through setShare.
     */
    private boolean isShare;

    private boolean isAllowSpeak;

    private boolean isAnonymousUser;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public boolean isHandup() {
        return isHandup;
    }

    public void setHandup(boolean handup) {
        isHandup = handup;
    }

    public boolean getIsShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isAllowSpeak() {
        return isAllowSpeak;
    }

    public void setAllowSpeak(boolean allowSpeak) {
        isAllowSpeak = allowSpeak;
    }

    public boolean getIsAnonymousUser() {
        return isAnonymousUser;
    }

    public void setAnonymousUser(boolean anonymousUser) {
        isAnonymousUser = anonymousUser;
    }

    @Override
    public String toString() {
        // Includes only id, name and self flag, so logging a row does not print number or
        // accountId.
        return "ParticipantModel{userId=" + userId + ", name=" + displayName + ", self=" + isSelf + "}";
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }
}
