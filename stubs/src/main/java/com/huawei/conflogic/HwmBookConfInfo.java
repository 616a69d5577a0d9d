/*
 * Plain holder with no validation: startTime stays text, and numOfAttendee is set separately from
 * the attendee list rather than derived from it.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmBookConfInfo: the request of a booked conference (startTime epoch milliseconds as text, length in minutes).
 */
public class HwmBookConfInfo {
    private String subject;
    private String startTime;
    private int length;
    private int mediaType;
    private int noPassword;
    private String vmrId;
    private java.util.List<HwmAttendeeInfo> attendee;
    private int numOfAttendee;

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

    public int getNoPassword() {
        return noPassword;
    }

    public void setNoPassword(int noPassword) {
        this.noPassword = noPassword;
    }

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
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
