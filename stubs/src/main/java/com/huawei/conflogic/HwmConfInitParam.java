/*
 * Eight plain fields with getters and setters; ipListLen is set separately from ipList and not
 * derived from it, and nothing is validated.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfInitParam: the start parameters of the SDK.
 */
public class HwmConfInitParam {
    private String cachePath;
    private String confName;
    private java.util.List<HwmDomainIpPair> ipList;
    private int ipListLen;
    private String logPath;
    private String picturePath;
    private String ringPath;
    private HwmNetworkTerminalInfo terminalInfo;

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public String getConfName() {
        return confName;
    }

    public void setConfName(String confName) {
        this.confName = confName;
    }

    public java.util.List<HwmDomainIpPair> getIpList() {
        return ipList;
    }

    public void setIpList(java.util.List<HwmDomainIpPair> ipList) {
        this.ipList = ipList;
    }

    public int getIpListLen() {
        return ipListLen;
    }

    public void setIpListLen(int ipListLen) {
        this.ipListLen = ipListLen;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getRingPath() {
        return ringPath;
    }

    public void setRingPath(String ringPath) {
        this.ringPath = ringPath;
    }

    public HwmNetworkTerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(HwmNetworkTerminalInfo terminalInfo) {
        this.terminalInfo = terminalInfo;
    }
}
