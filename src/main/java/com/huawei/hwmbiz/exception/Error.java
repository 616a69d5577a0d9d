/*
 * Each constant carries a fixed integer code that getCode returns; no two codes are equal.
 */
package com.huawei.hwmbiz.exception;

/**
 * 开放接口的错误码
 */
public enum Error {
    Common_Api_ArgsError(10000001),
    Common_Api_ServerUnknowError(10000002);

    private final int code;

    Error(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
