/*
 * Data object linking a parentId to a childId as text, with int type and index, a copy of the
 * parent's name and a boxed id.
 */
package com.eldanix.base.dao;

/**
 * 表 RELATION 的实体（greenDAO）
 */
public class QDRelation {

    /**
     * Long, so it can be null before a key is assigned.
     */
    private Long id;
    private String parentId;
    private String childId;
    private int type;
    /**
     * Any int; 0 after the empty constructor.
     */
    private int index;
    /**
     * Held as its own text; setParentId does not update it, so callers must change the two
     * together.
     */
    private String parentName;

    public QDRelation(Long id, String parentId, String childId, int type, int index, String parentName) {
        this.id = id;
        this.parentId = parentId;
        this.childId = childId;
        this.type = type;
        this.index = index;
        this.parentName = parentName;
    }

    public QDRelation() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

}
