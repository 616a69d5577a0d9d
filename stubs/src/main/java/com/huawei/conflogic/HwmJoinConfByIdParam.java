package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmJoinConfByIdParam: the request of a join by conference id.
 */
public class HwmJoinConfByIdParam {
    private String confId;
    private String confPwd;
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

    public HwmConfAdvanceSet getAdvanceSet() {
        return advanceSet;
    }

    public void setAdvanceSet(HwmConfAdvanceSet advanceSet) {
        this.advanceSet = advanceSet;
    }
}
