/*
 * Data object for one notice with text id, name and subject, a long time and an int isRead, filled
 * by the constructor or setters.
 */
package com.eldanix.base.dao;

/**
 * 表 GroupNotice 的实体（greenDAO）
 */
public class QDGroupNotice {

    private String id;
    private String name;
    private String subject;
    /**
     * long here, while several other entities keep dates as text.
     */
    private long time;
    /**
     * int flag, 0 after the empty constructor; any value is accepted.
     */
    private int isRead;

    /**
     * Five arguments; id, name and subject are all Strings and must not be swapped.
     */
    public QDGroupNotice(String id, String name, String subject, long time, int isRead) {
        this.id = id;
        this.name = name;
        this.subject = subject;
        this.time = time;
        this.isRead = isRead;
    }

    public QDGroupNotice() {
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

}
