/*
 * Group-deletion payload; Gson fills the group id and name from matching keys.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupDelete {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
