/*
 * Wrapper for a list of domain-IP pairs whose toString shows domains only.
 */
package com.huawei.cloudlink.tup.model;

import java.util.List;

/**
 * 保存在 mjet_preferences/domainippair 的域名-IP 列表（Gson）
 */
public class DomainIpPairModel {
    private List<DomainIpModel> domainIpModels;

    public List<DomainIpModel> getDomainIpModels() {
        return domainIpModels;
    }

    public void setDomainIpModels(List<DomainIpModel> domainIpModels) {
        this.domainIpModels = domainIpModels;
    }

    @Override
    public String toString() {
        // Each domain gets a trailing comma and IPs are left out: domains a and b give
        // DomainIpPairModel{a,b,}; a null list gives DomainIpPairModel{}.
        StringBuilder builder = new StringBuilder("DomainIpPairModel{");
        if (domainIpModels != null) {
            for (DomainIpModel model : domainIpModels) {
                builder.append(model.getDomain()).append(',');
            }
        }
        return builder.append('}').toString();
    }
}
