/*
 * Converts a saved list of domain-to-IP entries into the conference SDK's HwmDomainIpPair objects,
 * one pair per entry in the same order.
 */
package com.huawei.cloudlink.tup.model;

import com.huawei.conflogic.HwmDomainIpPair;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存的域名-IP 列表转为会议 SDK 的初始化参数
 */
public class DomainIpPairModelMapper {

    public List<HwmDomainIpPair> transform(DomainIpPairModel model) {
        List<HwmDomainIpPair> pairs = new ArrayList<>();
        // A null model or a null entry list gives an empty, modifiable list rather than null, so
        // callers need no null check.
        if (model == null || model.getDomainIpModels() == null) {
            return pairs;
        }
        for (DomainIpModel domainIpModel : model.getDomainIpModels()) {
            HwmDomainIpPair pair = new HwmDomainIpPair();
            pair.setDomain(domainIpModel.getDomain());
            pair.setIpAddr(domainIpModel.getIp());
            pairs.add(pair);
        }
        return pairs;
    }
}
