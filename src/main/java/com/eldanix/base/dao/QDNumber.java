/*
 * Data object tying a text id to two ints, type and number, with an all-field constructor, an
 * empty one and accessors.
 */
package com.eldanix.base.dao;

/**
 * 表 NUMBER 的实体（greenDAO）
 */
public class QDNumber {

    private String id;
    /**
     * type and number accept any int and are 0 after the empty constructor.
     */
    private int type;
    private int number;

    public QDNumber(String id, int type, int number) {
        this.id = id;
        this.type = type;
        this.number = number;
    }

    public QDNumber() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
