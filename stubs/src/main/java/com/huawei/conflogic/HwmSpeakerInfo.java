package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmSpeakerInfo: one current speaker.
 */
public class HwmSpeakerInfo {
    private int userId;
    private String name;
    private String number;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
