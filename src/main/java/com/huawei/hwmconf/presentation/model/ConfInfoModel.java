/*
 * Mutable id and subject of a conference, filled by ConfInfoMapper; both stay null when the mapper
 * gets a null conference.
 */
package com.huawei.hwmconf.presentation.model;

public class ConfInfoModel {
    private String confId;

    private String confSubject;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConfSubject() {
        return confSubject;
    }

    public void setConfSubject(String confSubject) {
        this.confSubject = confSubject;
    }
}
