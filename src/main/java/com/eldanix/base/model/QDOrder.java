/*
 * One stored order: an order id, a user id and name, level, archive and read values as ints, a
 * creation time, and a title, content and type. The full constructor sets every field in
 * declaration order. The empty one leaves strings null and numbers 0, and the setters fill them
 * in.
 */
package com.eldanix.base.model;

/**
 * 指令（表 Orders 的实体，greenDAO）
 */
public class QDOrder {

    private String orderId;
    private String userId;
    private String userName;
    private int level;
    private int archive;
    private long createTime;
    private String title;
    private String content;
    private String type;
    private int isRead;

    /**
     * Arguments follow field order. userId and userName are adjacent Strings, as are title,
     * content and type, so swapped arguments still compile.
     */
    public QDOrder(String orderId, String userId, String userName, int level, int archive, long createTime, String title, String content, String type, int isRead) {
        this.orderId = orderId;
        this.userId = userId;
        this.userName = userName;
        this.level = level;
        this.archive = archive;
        this.createTime = createTime;
        this.title = title;
        this.content = content;
        this.type = type;
        this.isRead = isRead;
    }

    /**
     * Leaves every field at its default so the setters can fill it in afterwards.
     */
    public QDOrder() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getArchive() {
        return archive;
    }

    public void setArchive(int archive) {
        this.archive = archive;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

}
