package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfListResult: the conference list the server pushes (onGetConfListResult.param.getConfListResult).
 */
public class HwmConfListResult {
    private java.util.List<HwmConfListInfo> confListInfo;
    private int numOfConf;

    public java.util.List<HwmConfListInfo> getConfListInfo() {
        return confListInfo;
    }

    public void setConfListInfo(java.util.List<HwmConfListInfo> confListInfo) {
        this.confListInfo = confListInfo;
    }

    public int getNumOfConf() {
        return numOfConf;
    }

    public void setNumOfConf(int numOfConf) {
        this.numOfConf = numOfConf;
    }
}
