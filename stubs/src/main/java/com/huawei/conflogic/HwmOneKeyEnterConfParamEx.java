package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmOneKeyEnterConfParamEx: the request of a one-key join (from the conference list).
 */
public class HwmOneKeyEnterConfParamEx {
    private String confId;
    private String confPwd;
    private int isVideoConf;
    private HwmConfAdvanceSet advanceSet;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public void setConfPwd(String confPwd) {
        this.confPwd = confPwd;
    }

    public int getIsVideoConf() {
        return isVideoConf;
    }

    public void setIsVideoConf(int isVideoConf) {
        this.isVideoConf = isVideoConf;
    }

    public HwmConfAdvanceSet getAdvanceSet() {
        return advanceSet;
    }

    public void setAdvanceSet(HwmConfAdvanceSet advanceSet) {
        this.advanceSet = advanceSet;
    }
}
