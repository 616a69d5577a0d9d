/*
 * Data object for one plug entry whose eight fields are all Strings, set through the constructor
 * or accessors.
 */
package com.eldanix.base.dao;

/**
 * 表 PLUG 的实体（greenDAO）
 */
public class QDPlug {

    private String id;
    private String name;
    /**
     * Text date, the same as in QDApp and QDGroup, not a long.
     */
    private String createDate;
    private String desc;
    /**
     * Text here, while QDGroup, QDNumber, QDRelation and QDSyncId keep type as an int.
     */
    private String type;
    /**
     * targetType and targetUrl are separate values; nothing here checks one against the other.
     */
    private String targetType;
    private String targetUrl;
    private String icon;

    /**
     * All eight arguments are Strings, so any two can be swapped without a compile error; order
     * must follow the field list.
     */
    public QDPlug(String id, String name, String createDate, String desc, String type, String targetType, String targetUrl, String icon) {
        this.id = id;
        this.name = name;
        this.createDate = createDate;
        this.desc = desc;
        this.type = type;
        this.targetType = targetType;
        this.targetUrl = targetUrl;
        this.icon = icon;
    }

    /**
     * Every field is null until set.
     */
    public QDPlug() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
