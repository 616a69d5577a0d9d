/*
 * The attendee list and numOfAttendee are set separately, and nothing here keeps the count equal
 * to the list size.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmModifyConfInfo: the request that edits a booked conference.
 */
public class HwmModifyConfInfo {
    private String confId;
    private String subject;
    private String startTime;
    private int length;
    private int mediaType;
    private java.util.List<HwmAttendeeInfo> attendee;
    private int numOfAttendee;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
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
