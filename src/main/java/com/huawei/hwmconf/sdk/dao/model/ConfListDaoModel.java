/*
 * Wraps the conference list that ConfUserDaoImpl serializes with Gson; the list field is null
 * until it is set or filled in from JSON.
 */
package com.huawei.hwmconf.sdk.dao.model;

import java.util.List;

/**
 * 入会记录，最近的在前
 */
public class ConfListDaoModel {
    private List<ConfInfoDaoModel> confInfoDaoModels;

    public List<ConfInfoDaoModel> getConfInfoDaoModels() {
        return confInfoDaoModels;
    }

    public void setConfInfoDaoModels(List<ConfInfoDaoModel> confInfoDaoModels) {
        this.confInfoDaoModels = confInfoDaoModels;
    }
}
