/*
 * Wraps one type string, which is null when the JSON lacks a type key.
 */
package com.eldanix.base.command.response;

/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseFUN {

    private String type;

    public String getType() {
        return type;
    }
}
