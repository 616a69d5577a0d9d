/*
 * Notification payload carrying only an id, read by Gson from the key "id".
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFFriendRemove {

    private String id;

    public String getId() {
        return id;
    }
}
