/*
 * Mutable holder for the data a need-password notify carries; each setter stores its value as
 * given, with no checks or conversion.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmJoinConfNeedPwdInfo: the join data of onJoinconfNeedpwdNotify (needPwd 1 = a password is required).
 */
public class HwmJoinConfNeedPwdInfo {
    private String confId;
    private String accessCode;
    private int needPwd;
    private int confServerType;
    private int isVideoConf;
    private String returnDesc;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public int getNeedPwd() {
        return needPwd;
    }

    public void setNeedPwd(int needPwd) {
        this.needPwd = needPwd;
    }

    public int getConfServerType() {
        return confServerType;
    }

    public void setConfServerType(int confServerType) {
        this.confServerType = confServerType;
    }

    public int getIsVideoConf() {
        return isVideoConf;
    }

    public void setIsVideoConf(int isVideoConf) {
        this.isVideoConf = isVideoConf;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }
}
