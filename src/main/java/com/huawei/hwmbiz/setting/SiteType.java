/*
 * Each site constant carries a fixed lowercase string that getDescription returns.
 */
package com.huawei.hwmbiz.setting;

/**
 * 站点（版本）类型
 */
public enum SiteType {
    SITE_TYPE_HEC_CN("hec_cn"),
    SITE_TYPE_HEC_INTL("hec_intl");

    private final String description;

    SiteType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
