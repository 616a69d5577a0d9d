/*
 * Read-only create-conference request filled from JSON by reflection, so it has getters but no
 * setters; fields absent from the JSON keep defaults of 0, false or null.
 */
package com.huawei.hwmconf.presentation.model;

import com.huawei.hwmconf.presentation.model.jsmodel.RawData;

import java.util.List;

/**
 * 页面创建会议的参数（由 Gson 从页面 JSON 解析）
 */
public class JsCreateConfModel {
    private int mediaType;

    private boolean enableRecord;

    private String groupUri;

    /**
     * Null when the JSON has no memberList.
     */
    private List<RawData> memberList;

    public int getMediaType() {
        return mediaType;
    }

    public boolean isEnableRecord() {
        return enableRecord;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public List<RawData> getMemberList() {
        return memberList;
    }
}
