/*
 * Nickname-change payload with the user string and the new nickName, mapped by Gson.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupSetNickName {

    private String user;
    private String nickName;

    public String getUser() {
        return user;
    }

    public String getNickName() {
        return nickName;
    }
}
