/*
 * Read-only reply envelope with getters only; the type parameter T fixes what getData returns.
 */
package com.gavin.giframe.http;

/**
 * 服务端统一回复：{code, msg, data}，code 200 为成功
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
