/*
 * Manager-change payload: the affected user string, an int role (0 when absent) and an id, all
 * mapped by Gson.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupSetManager {

    private String userInfo;
    private int role;
    private String id;

    public String getUserInfo() {
        return userInfo;
    }

    public int getRole() {
        return role;
    }

    public String getId() {
        return id;
    }
}
