/*
 * Group-creation notification payload mapped by Gson from JSON keys equal to these lower-case
 * field names, covering owner, group identity and display data, counts, type, creation time and a
 * flag.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupCreate {

    /**
     * Spelled ownerid and ownername here, unlike ownerId in the rename payload, so each class only
     * reads its own key spelling.
     */
    private String ownerid;
    private String ownername;
    private String id;
    private String name;
    private String avatar;
    private String intro;
    /**
     * Primitive fields read as 0 when their key is absent; createdate is a long so values beyond
     * the int range still fit.
     */
    private int usercount;
    private int membercount;
    private int type;
    private long createdate;
    private int flag;

    public String getOwnerid() {
        return ownerid;
    }

    public String getOwnername() {
        return ownername;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntro() {
        return intro;
    }

    public int getUsercount() {
        return usercount;
    }

    public int getMembercount() {
        return membercount;
    }

    public int getType() {
        return type;
    }

    public long getCreatedate() {
        return createdate;
    }

    public int getFlag() {
        return flag;
    }
}
