/*
 * Data object for one group: ten text fields and five ints covering name, description, owner,
 * notice and counters, with an all-field constructor, an empty constructor and accessor pairs. No
 * method relates one field to another, so any rule linking them is up to callers.
 */
package com.eldanix.base.dao;

/**
 * 表 GROUP 的实体（greenDAO）
 */
public class QDGroup {

    private String id;
    private String name;
    private String desc;
    /**
     * limit and count are independent ints; nothing here keeps count at or below limit, so count
     * 12 with limit 10 is stored as given.
     */
    private int limit;
    private int count;
    private String icon;
    /**
     * Not derived from name; setName leaves nameSP and nameAP unchanged.
     */
    private String nameSP;
    private String nameAP;
    private int type;
    private String ownerId;
    /**
     * The owner name is held as a copy beside ownerId and is not refreshed from any other record
     * by this class.
     */
    private String ownerName;
    /**
     * Text, unlike the long createDate of QDDownloadInfo and QDUploadInfo.
     */
    private String createDate;
    private String notice;
    private int notifyType;
    private int flag;

    /**
     * Ten Strings and five ints in field order. limit and count are adjacent ints, so passing them
     * swapped compiles and stores each in the other's field.
     */
    public QDGroup(String id, String name, String desc, int limit, int count, String icon, String nameSP, String nameAP, int type, String ownerId, String ownerName, String createDate, String notice, int notifyType, int flag) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.limit = limit;
        this.count = count;
        this.icon = icon;
        this.nameSP = nameSP;
        this.nameAP = nameAP;
        this.type = type;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.createDate = createDate;
        this.notice = notice;
        this.notifyType = notifyType;
        this.flag = flag;
    }

    /**
     * Strings start null and ints 0 until setters run.
     */
    public QDGroup() {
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNameSP() {
        return nameSP;
    }

    public void setNameSP(String nameSP) {
        this.nameSP = nameSP;
    }

    public String getNameAP() {
        return nameAP;
    }

    public void setNameAP(String nameAP) {
        this.nameAP = nameAP;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
