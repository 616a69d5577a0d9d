/*
 * Access token string paired with a long expiresTime that reads 0 when absent.
 */
package com.eldanix.base.model.gd;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDSelfTokenModel {

    private String accessToken;
    private long expiresTime;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
