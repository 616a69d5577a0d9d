/*
 * Mutable set of login inputs: account and domain, platform codes, a password with its type, a
 * flag, a push id and push type, the client version, device info and IP, two SMS codes, and a
 * server address and port. Password and pwdType change together through the one two-argument
 * setter, so neither can be set without the other. Every other field has a plain getter and setter
 * with no checks; strings start null and ints start 0.
 */
package com.eldanix.base.model;

/**
 * 登录参数，由 QDLoginManager.login 转成 LGN 命令
 */
public class QDLoginParams {

    private String login;
    private String domainName;
    private int platform;
    private String password;
    /**
     * Has no setter of its own, so only setPassword(String, int) writes it.
     */
    private int pwdType;
    private int loginFlag;
    private String iPushID;
    private String clientVer;
    private String deviceInfo;
    private int updatePlatform;
    /**
     * Held apart from smsLoginCode; each has its own setter, and setting one leaves the other
     * unchanged.
     */
    private String SMSCode;
    private String deviceIP;
    private String pushType;
    private String smsLoginCode;
    /**
     * The server address travels with the other login inputs; serverPort stays 0 until
     * setServerPort is called.
     */
    private String serverIP;
    private int serverPort;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getPassword() {
        return password;
    }

    public int getPwdType() {
        return pwdType;
    }

    /**
     * @param pwdType 2 加密，0 明文
     */
    public void setPassword(String password, int pwdType) {
        this.password = password;
        this.pwdType = pwdType;
    }

    public int getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(int loginFlag) {
        this.loginFlag = loginFlag;
    }

    public String getiPushID() {
        return iPushID;
    }

    public void setiPushID(String iPushID) {
        this.iPushID = iPushID;
    }

    public String getClientVer() {
        return clientVer;
    }

    public void setClientVer(String clientVer) {
        this.clientVer = clientVer;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public int getUpdatePlatform() {
        return updatePlatform;
    }

    public void setUpdatePlatform(int updatePlatform) {
        this.updatePlatform = updatePlatform;
    }

    public String getSMSCode() {
        return SMSCode;
    }

    public void setSMSCode(String SMSCode) {
        this.SMSCode = SMSCode;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getSmsLoginCode() {
        return smsLoginCode;
    }

    public void setSmsLoginCode(String smsLoginCode) {
        this.smsLoginCode = smsLoginCode;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }
}
