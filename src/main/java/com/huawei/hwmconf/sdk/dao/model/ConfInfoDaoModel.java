/*
 * Holds a subject and ID set once in the constructor and exposed through getters only; Gson reads
 * and writes these fields by name when ConfUserDaoImpl saves the list.
 */
package com.huawei.hwmconf.sdk.dao.model;

/**
 * 入会记录中的一个会议
 */
public class ConfInfoDaoModel {
    private String confSubject;

    private String confId;

    public ConfInfoDaoModel(String confSubject, String confId) {
        this.confSubject = confSubject;
        this.confId = confId;
    }

    public String getConfSubject() {
        return confSubject;
    }

    public String getConfId() {
        return confId;
    }
}
