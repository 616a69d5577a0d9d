/*
 * Immutable pair of server address and port, both kept as strings, as read by LoginSettingCache.
 */
package com.huawei.hwmbiz.login.model;

/**
 * 会议服务器地址设置
 */
public class LoginSetting {
    private final String serverAddress;

    private final String serverPort;

    public LoginSetting(String serverAddress, String serverPort) {
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getServerPort() {
        return serverPort;
    }
}
