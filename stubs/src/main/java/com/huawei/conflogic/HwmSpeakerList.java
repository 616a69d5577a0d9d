package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmSpeakerList: the speaker list of onSpeakersListNotify.
 */
public class HwmSpeakerList {
    private int numOfSpeaker;
    private java.util.List<HwmSpeakerInfo> speakers;

    public int getNumOfSpeaker() {
        return numOfSpeaker;
    }

    public void setNumOfSpeaker(int numOfSpeaker) {
        this.numOfSpeaker = numOfSpeaker;
    }

    public java.util.List<HwmSpeakerInfo> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(java.util.List<HwmSpeakerInfo> speakers) {
        this.speakers = speakers;
    }
}
