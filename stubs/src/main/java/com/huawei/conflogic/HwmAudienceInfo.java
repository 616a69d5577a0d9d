package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAudienceInfo: one webinar audience member.
 */
public class HwmAudienceInfo {
    private String participantId;
    private String accountId;
    private String name;
    private String number;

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
}
