/*
 * Data object for one department with text id, cid, name, parentId and code plus an int userCount,
 * set through the constructor or accessors.
 */
package com.eldanix.base.dao;

/**
 * 表 DEPT 的实体（greenDAO）
 */
public class QDDept {

    private String id;
    private String cid;
    private String name;
    /**
     * Links to another department only by id text; nothing here checks that the parent exists or
     * that the chain ends.
     */
    private String parentId;
    private String code;
    /**
     * A stored number only, never recomputed here; QDCompanyHelper keeps its own per-company
     * counts in memory, apart from this field.
     */
    private int userCount;

    public QDDept(String id, String cid, String name, String parentId, String code, int userCount) {
        this.id = id;
        this.cid = cid;
        this.name = name;
        this.parentId = parentId;
        this.code = code;
        this.userCount = userCount;
    }

    public QDDept() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

}
