package com.huawei.rtc.models;

/**
 * Stand-in for the RTC SDK's user of a room (id, name, role).
 */
public class HRTCUserInfo {

    public enum HRTCRoleType {
        HRTC_ROLE_TYPE_JOINER, HRTC_ROLE_TYPE_PUBLISER, HRTC_ROLE_TYPE_PLAYER
    }

    private String userId;
    private String userName;
    private String signature;
    private long ctime;
    private HRTCRoleType role;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public HRTCRoleType getRole() {
        return role;
    }

    public void setRole(HRTCRoleType role) {
        this.role = role;
    }
}
