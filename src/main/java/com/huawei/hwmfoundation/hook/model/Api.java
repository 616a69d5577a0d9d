/*
 * Immutable record of one tracked API call, holding only its name.
 */
package com.huawei.hwmfoundation.hook.model;

/**
 * 一次被埋点的接口调用
 */
public class Api {
    private final String apiName;

    public Api(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }
}
