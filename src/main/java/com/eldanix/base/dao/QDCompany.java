/*
 * Data object pairing a company id with its name; QDCompanyHelper loads one by this id and uses
 * the same id as its user-count map key.
 */
package com.eldanix.base.dao;

/**
 * 表 COMPANY 的实体（greenDAO）
 */
public class QDCompany {

    private String id;
    private String name;

    public QDCompany(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public QDCompany() {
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

}
