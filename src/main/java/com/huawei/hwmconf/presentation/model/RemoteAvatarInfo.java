/*
 * Plain mutable holder for one remote party in the large video: a number, a camera state kept as a
 * raw int, and an audience flag, filled through the full constructor or the setters.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 大画面远端的头像信息：号码、摄像头状态、是否观众
 */
public class RemoteAvatarInfo {
    private String number;

    private int cameraState;

    private boolean isAudience;

    public RemoteAvatarInfo() {
    }

    public RemoteAvatarInfo(String number, int cameraState, boolean isAudience) {
        this.number = number;
        this.cameraState = cameraState;
        this.isAudience = isAudience;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    public boolean isAudience() {
        return isAudience;
    }

    public void setAudience(boolean audience) {
        isAudience = audience;
    }

    @Override
    public String toString() {
        // Prints all three fields for logs; a null number appears as the text null.
        return "RemoteAvatarInfo{number=" + number + ", cameraState=" + cameraState + ", isAudience=" + isAudience + "}";
    }
}
