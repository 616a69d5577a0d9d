/*
 * Thirteen fields with plain getters and setters; values are stored as given, so int flags such as
 * isOpenCam or isVerify accept any number and strings may be null.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAnonymousConfInfo: the request of an anonymous (not signed in) join.
 */
public class HwmAnonymousConfInfo {
    private String confId;
    private String confPwd;
    private String nickName;
    private int isOpenCam;
    private int isOpenMic;
    private int isVerify;
    private String caPath;
    private String localIp;
    private int platform;
    private String proxyAccount;
    private String proxyPassword;
    private String serverUrl;
    private int serverPort;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsOpenCam() {
        return isOpenCam;
    }

    public void setIsOpenCam(int isOpenCam) {
        this.isOpenCam = isOpenCam;
    }

    public int getIsOpenMic() {
        return isOpenMic;
    }

    public void setIsOpenMic(int isOpenMic) {
        this.isOpenMic = isOpenMic;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public String getCaPath() {
        return caPath;
    }

    public void setCaPath(String caPath) {
        this.caPath = caPath;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getProxyAccount() {
        return proxyAccount;
    }

    public void setProxyAccount(String proxyAccount) {
        this.proxyAccount = proxyAccount;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }
}
