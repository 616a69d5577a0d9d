/*
 * Plain holder; numOfAttendee is set separately and not derived from the attendee list.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfDetailInfo: the detail of one conference returned by getConfInfo (onGetConfInfoResult.param.confInfoResult).
 */
public class HwmConfDetailInfo {
    private HwmConfListInfo confListInfo;
    private java.util.List<HwmAttendeeInfo> attendee;
    private int numOfAttendee;

    public HwmConfListInfo getConfListInfo() {
        return confListInfo;
    }

    public void setConfListInfo(HwmConfListInfo confListInfo) {
        this.confListInfo = confListInfo;
    }

    public java.util.List<HwmAttendeeInfo> getAttendee() {
        return attendee;
    }

    public void setAttendee(java.util.List<HwmAttendeeInfo> attendee) {
        this.attendee = attendee;
    }

    public int getNumOfAttendee() {
        return numOfAttendee;
    }

    public void setNumOfAttendee(int numOfAttendee) {
        this.numOfAttendee = numOfAttendee;
    }
}
