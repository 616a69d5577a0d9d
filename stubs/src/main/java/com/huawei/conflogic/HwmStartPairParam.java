package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmStartPairParam: the request that pairs with a hard terminal by QR code.
 */
public class HwmStartPairParam {
    private String pairCode;
    private int isForce;

    public String getPairCode() {
        return pairCode;
    }

    public void setPairCode(String pairCode) {
        this.pairCode = pairCode;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
