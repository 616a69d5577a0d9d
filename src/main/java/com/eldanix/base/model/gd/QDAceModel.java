/*
 * Read-only name and value pair; with no setters, only reflection can fill it.
 */
package com.eldanix.base.model.gd;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDAceModel {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
