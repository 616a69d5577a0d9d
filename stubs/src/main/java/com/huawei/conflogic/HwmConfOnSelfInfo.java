/*
 * Plain holder: each getter returns its setter's last value unchecked; unset ints read 0, name
 * null.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfOnSelfInfo: the state of the device itself in the conference (isMute/handState/speakable 1 = yes).
 */
public class HwmConfOnSelfInfo {
    private int userId;
    private String name;
    private int isMute;
    private int handState;
    private int speakable;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getSpeakable() {
        return speakable;
    }

    public void setSpeakable(int speakable) {
        this.speakable = speakable;
    }
}
