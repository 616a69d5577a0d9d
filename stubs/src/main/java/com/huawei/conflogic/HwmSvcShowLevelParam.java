package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmSvcShowLevelParam: the network quality level of one video window.
 */
public class HwmSvcShowLevelParam {
    private int index;
    private int netLevel;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNetLevel() {
        return netLevel;
    }

    public void setNetLevel(int netLevel) {
        this.netLevel = netLevel;
    }
}
