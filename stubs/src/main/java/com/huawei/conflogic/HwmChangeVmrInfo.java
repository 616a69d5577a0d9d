/*
 * Four string fields with plain getters and setters; any may be null.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmChangeVmrInfo: a change to the personal meeting room.
 */
public class HwmChangeVmrInfo {
    private String vmrId;
    private String name;
    private String chairmanPwd;
    private String generalPwd;

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChairmanPwd() {
        return chairmanPwd;
    }

    public void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public String getGeneralPwd() {
        return generalPwd;
    }

    public void setGeneralPwd(String generalPwd) {
        this.generalPwd = generalPwd;
    }
}
