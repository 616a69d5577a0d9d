/*
 * Collects the values of a login request: account, password and pwdType, the ssid, platform and
 * client strings, device and push details, two SMS code strings, and a server address with its
 * port. Each field is a plain mutable slot with a getter and setter and no checks, so callers can
 * fill them in any order and the rest stay null. port is the only numeric field and reads 0 when
 * never set.
 */
package com.eldanix.base.command.request.param;

public class QDParamsLGN {

    private String account;
    private String ssid;
    private String platForm;
    private String password;
    private String pwdType;
    private String loginFlag;
    private String iPushID;
    private String clientVer;
    private String deviceInfo;
    private String updatePlatform;
    private String sMSCode;
    private String deviceIP;
    private String pushType;
    private String smsLoginCode;
    private String serverIp;
    /**
     * Any int is stored; there is no range check, so 0 or a value above 65535 passes through
     * unchanged.
     */
    private int port;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPlatForm() {
        return platForm;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPwdType() {
        return pwdType;
    }

    public void setPwdType(String pwdType) {
        this.pwdType = pwdType;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    /**
     * The accessor keeps the field's lowercase i, so a JavaBeans introspector names this property
     * iPushID rather than IPushID.
     */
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

    public String getUpdatePlatform() {
        return updatePlatform;
    }

    public void setUpdatePlatform(String updatePlatform) {
        this.updatePlatform = updatePlatform;
    }

    /**
     * Named getSMSCode for the field sMSCode; because the text after get starts with two capitals,
     * a JavaBeans introspector reports the property as SMSCode, so bean-based and field-based
     * mapping see different names for the same value.
     */
    public String getSMSCode() {
        return sMSCode;
    }

    public void setSMSCode(String sMSCode) {
        this.sMSCode = sMSCode;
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

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

}
