/*
 * Domain-to-IP pair: the domain is set once at construction while the IP can be replaced with
 * setIp.
 */
package com.huawei.cloudlink.tup.model;

/**
 * 一个业务域名及其 IP
 */
public class DomainIpModel {
    private String domain;

    private String ip;

    public DomainIpModel(String domain, String ip) {
        this.domain = domain;
        this.ip = ip;
    }

    public String getDomain() {
        return domain;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
