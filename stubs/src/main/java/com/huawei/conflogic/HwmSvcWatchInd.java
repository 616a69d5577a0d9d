package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmSvcWatchInd: one watched video site of a multi-stream conference.
 */
public class HwmSvcWatchInd {
    private String participantId;
    private String number;
    private String confName;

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

    public String getConfName() {
        return confName;
    }

    public void setConfName(String confName) {
        this.confName = confName;
    }
}
