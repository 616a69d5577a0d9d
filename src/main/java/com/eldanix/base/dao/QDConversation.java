/*
 * Holds one conversation entry: its id, display name and subname, icon, time, type, pinned flag,
 * whether it mentions the current user, and two free-form extra strings.
 */
package com.eldanix.base.dao;

public class QDConversation{

    private String id;
    private String name;
    private String subname;
    private String icon;
    private long time;
    /**
     * One of the TYPE_ constants below.
     */
    private int type;
    /**
     * Holds UNTOP or TOP.
     */
    private int isTop;
    private int isAtSelf;
    private String extData;
    private String extData1;

    public static final int UNTOP = 0;
    public static final int TOP = 1;

    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_SELF = 2;
    public static final int TYPE_MUSER = 3;
    public static final int TYPE_APP = 4;
    public static final int TYPE_GROUP_NOTICE = 5;

    /**
     * Fixed ids for the special group-notice and mass-message entries, used instead of a user or
     * group id.
     */
    public static final String ID_FOR_GROUP_NOTICE = "groupNotice";
    public static final String ID_FOR_MASS_MESSAGE = "massMessage";

    public QDConversation(){
    }

    /**
     * isAtSelf is the last argument, not in field order; the id is stored as given, without the
     * lowercasing setId applies.
     */
    public QDConversation(String id, String name, String subname, String icon, long time, int type, int isTop,
                          String extData, String extData1, int isAtSelf) {
        this.id = id;
        this.name = name;
        this.subname = subname;
        this.icon = icon;
        this.time = time;
        this.type = type;
        this.isTop = isTop;
        this.extData = extData;
        this.extData1 = extData1;
        this.isAtSelf = isAtSelf;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        // Lowercases the id so later comparisons ignore case; a null id throws
        // NullPointerException.
        this.id = id.toLowerCase();;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubname() {
        return this.subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtData() {
        return this.extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getExtData1() {
        return extData1;
    }

    public void setExtData1(String extData1) {
        this.extData1 = extData1;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsAtSelf() {
        return isAtSelf;
    }

    public void setIsAtSelf(int isAtSelf) {
        this.isAtSelf = isAtSelf;
    }
}
