/*
 * Seven fields with plain getters and setters; the int flags are stored unchecked, so speakable
 * may hold values other than 0 or 1.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAudienceInfo: one webinar audience member.
 */
public class HwmAudienceInfo {
    private String participantId;
    private String accountId;
    private String name;
    private String number;
    private int isMute;
    private int handState;
    private int speakable;

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    /** 1 when the host allowed this audience member to speak. */
    public int getSpeakable() {
        return speakable;
    }

    public void setSpeakable(int speakable) {
        this.speakable = speakable;
    }
}
