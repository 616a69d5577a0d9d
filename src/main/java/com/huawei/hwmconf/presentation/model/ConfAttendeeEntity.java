/*
 * Mutable cell data filled by the gallery strategy from a ParticipantModel, one per gallery cell;
 * it copies name, user id, number, camera state and the hand-up, mute and self flags.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 画廊视图一格中的与会者
 */
public class ConfAttendeeEntity {
    private String confAttendeeName;

    /**
     * Numeric user id taken from the participant model; for audience rows it can be 0.
     */
    private int confAttendeeUserId;

    private String confAttendeeNumber;

    /**
     * Raw camera state integer copied through unchanged.
     */
    private int cameraState;

    private boolean isHandUp;

    private boolean isMute;

    /**
     * True for the local user, whom the contains-self gallery places first.
     */
    private boolean isSelf;

    public String getConfAttendeeName() {
        return confAttendeeName;
    }

    public void setConfAttendeeName(String confAttendeeName) {
        this.confAttendeeName = confAttendeeName;
    }

    public int getConfAttendeeUserId() {
        return confAttendeeUserId;
    }

    public void setConfAttendeeUserId(int confAttendeeUserId) {
        this.confAttendeeUserId = confAttendeeUserId;
    }

    public boolean isHandUp() {
        return isHandUp;
    }

    public void setHandUp(boolean handUp) {
        isHandUp = handUp;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getConfAttendeeNumber() {
        return confAttendeeNumber;
    }

    public void setConfAttendeeNumber(String confAttendeeNumber) {
        this.confAttendeeNumber = confAttendeeNumber;
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }
}
