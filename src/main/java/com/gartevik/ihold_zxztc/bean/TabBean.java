/*
 * Describes one tab or filter option and implements Serializable, so it can be put into an Intent
 * or Bundle. It carries two sets of fields. The str-prefixed ones are read-only, except strName.
 * The plain name, type and value fields can each be read and set.
 */
package com.gartevik.ihold_zxztc.bean;

import java.io.Serializable;

/**
 * 标签/筛选项
 */
public class TabBean implements Serializable {
    private String strName;
    private String strTypeName;
    private String strKeyName;
    private String strCode;
    private String strTypeId;
    /**
     * name, type and value form a second label/kind/value triple with setters, so callers can
     * build a tab in code without the str-prefixed fields.
     */
    private String name;
    private String type;
    private String value;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrTypeName() {
        return strTypeName;
    }

    public String getStrKeyName() {
        return strKeyName;
    }

    public String getStrCode() {
        return strCode;
    }

    public String getStrTypeId() {
        return strTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
