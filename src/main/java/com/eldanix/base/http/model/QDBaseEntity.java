/*
 * A response envelope filled by Gson and exposed through getters only. data stays a raw
 * JsonElement, so each caller parses it into its own type.
 */
package com.eldanix.base.http.model;

import com.google.gson.JsonElement;

/**
 * HTTP 接口的统一应答：status 为 1 表示成功，data 为对象或数组
 */
public class QDBaseEntity {

    private int status;
    private String msg;
    private JsonElement data;
    private String code;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
