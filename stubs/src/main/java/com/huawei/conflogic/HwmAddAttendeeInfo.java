package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAddAttendeeInfo: the request that invites attendees into the running conference.
 */
public class HwmAddAttendeeInfo {
    private java.util.List<HwmAttendeeInfo> attendee;
    private int numOfAttendee;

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
