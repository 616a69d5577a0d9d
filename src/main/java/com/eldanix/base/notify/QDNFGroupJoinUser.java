/*
 * Join payload; userInfos stays a plain string, so any structure inside it is left for the caller
 * to parse.
 */
package com.eldanix.base.notify;

/**
 * 通知内容（Gson 按字段名映射）
 */
public class QDNFGroupJoinUser {

    private String userInfos;

    public String getUserInfos() {
        return userInfos;
    }
}
