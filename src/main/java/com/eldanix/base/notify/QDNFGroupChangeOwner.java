/*
 * Owner-change notification payload; Gson fills ownerId and ownerName from keys of the same
 * spelling.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupChangeOwner {

    private String ownerId;
    private String ownerName;

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
