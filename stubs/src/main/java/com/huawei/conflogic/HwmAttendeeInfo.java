/*
 * Each field is set and read back as given, with no checks; role and type are enum references that
 * stay null until set.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAttendeeInfo: one invited attendee of a created or booked conference.
 */
public class HwmAttendeeInfo {
    private String name;
    private String number;
    private String acountId;
    private String email;
    private String sms;
    private String userUuid;
    private int isAutoInvite;
    private int isMute;
    private HwmConfRole role;
    private HwmAttendeeType type;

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

    public String getAcountId() {
        return acountId;
    }

    public void setAcountId(String acountId) {
        this.acountId = acountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public int getIsAutoInvite() {
        return isAutoInvite;
    }

    public void setIsAutoInvite(int isAutoInvite) {
        this.isAutoInvite = isAutoInvite;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public HwmConfRole getRole() {
        return role;
    }

    public void setRole(HwmConfRole role) {
        this.role = role;
    }

    public HwmAttendeeType getType() {
        return type;
    }

    public void setType(HwmAttendeeType type) {
        this.type = type;
    }
}
