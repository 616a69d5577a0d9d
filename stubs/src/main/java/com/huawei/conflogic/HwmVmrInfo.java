package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmVmrInfo: the personal meeting room (VMR) of the signed-in user.
 */
public class HwmVmrInfo {
    private String vmrId;
    private String vmrConfId;
    private String name;
    private String chairmanPwd;
    private String generalPwd;
    private String accessNumber;
    private String guestJoinUri;

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }

    public String getVmrConfId() {
        return vmrConfId;
    }

    public void setVmrConfId(String vmrConfId) {
        this.vmrConfId = vmrConfId;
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

    public String getAccessNumber() {
        return accessNumber;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }

    public String getGuestJoinUri() {
        return guestJoinUri;
    }

    public void setGuestJoinUri(String guestJoinUri) {
        this.guestJoinUri = guestJoinUri;
    }
}
