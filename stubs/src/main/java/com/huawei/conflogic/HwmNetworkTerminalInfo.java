package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmNetworkTerminalInfo: the terminal type and version sent at start.
 */
public class HwmNetworkTerminalInfo {
    private String type;
    private String version;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
