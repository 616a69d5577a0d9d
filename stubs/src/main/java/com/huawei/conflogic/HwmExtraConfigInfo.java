package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmExtraConfigInfo: extra settings of a new conference.
 */
public class HwmExtraConfigInfo {
    private int isGuestFreePwd;

    public int getIsGuestFreePwd() {
        return isGuestFreePwd;
    }

    public void setIsGuestFreePwd(int isGuestFreePwd) {
        this.isGuestFreePwd = isGuestFreePwd;
    }
}
