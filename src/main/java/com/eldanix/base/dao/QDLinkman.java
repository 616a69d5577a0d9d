/*
 * Data object for one linkman with eight text fields and the int isTop, matching QDFriend field
 * for field and in constructor order. QDLinkmanHelper writes these with insert-or-replace and
 * deletes them by a string key.
 */
package com.eldanix.base.dao;

/**
 * 表 LINKMAN 的实体（greenDAO）
 */
public class QDLinkman {

    private String id;
    private String name;
    private String icon;
    private String note;
    /**
     * Kept apart from name: changing name through setName leaves nameSP and nameAP as they were.
     */
    private String nameSP;
    private String nameAP;
    /**
     * int, 0 unless set; the class imposes no range.
     */
    private int isTop;
    private String nickName;
    /**
     * Stored as text, so leading zeros and plus signs are kept as given.
     */
    private String mobile;

    /**
     * Eight Strings and one int in fixed order; the compiler cannot catch two swapped String
     * arguments, such as name and nickName.
     */
    public QDLinkman(String id, String name, String icon, String note, String nameSP, String nameAP, int isTop, String nickName, String mobile) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.note = note;
        this.nameSP = nameSP;
        this.nameAP = nameAP;
        this.isTop = isTop;
        this.nickName = nickName;
        this.mobile = mobile;
    }

    public QDLinkman() {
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
