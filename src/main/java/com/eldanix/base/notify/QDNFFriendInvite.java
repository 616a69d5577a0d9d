/*
 * Friend-invite notification payload mapped by Gson from matching JSON keys.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFFriendInvite {

    private String id;
    private String guid;
    private String name;
    private String desc;
    /**
     * Kept as the raw string sent, with no parsing into a time value here.
     */
    private String operadate;

    public String getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getOperadate() {
        return operadate;
    }
}
