/*
 * Removal payload whose single userInfo string Gson fills from the same-named key.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupRemoveUser {

    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }
}
