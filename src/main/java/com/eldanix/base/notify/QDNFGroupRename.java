/*
 * Group data sent with a rename notification, filled by Gson from camel-case keys that must match
 * these field names exactly; it carries the name and avatar together with owner, counts, type and
 * creation time.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupRename {

    private String avatar;
    /**
     * Long, so a large creation value fits; like the int fields it reads as 0 when the key is
     * missing.
     */
    private long createDate;
    private String intro;
    private int memberCount;
    private String name;
    private String ownerId;
    private String ownerName;
    private int type;
    private int userCount;

    public String getAvatar() {
        return avatar;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getIntro() {
        return intro;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getType() {
        return type;
    }

    public int getUserCount() {
        return userCount;
    }
}
