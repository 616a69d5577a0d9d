package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmDomainIpPair: a server domain and the IP it resolves to.
 */
public class HwmDomainIpPair {
    private String domain;
    private String ipAddr;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }
}
