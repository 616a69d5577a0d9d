/*
 * Call setRandom before inherited setters when chaining; those return the base type and hide it.
 */
package com.huawei.cloudlink.openapi.api.param;

/**
 * 会议ID加随机数（会议链接）入会参数
 */
public class RandomJoinConfParam extends JoinConfParam {
    private String random;

    public String getRandom() {
        return random;
    }

    public RandomJoinConfParam setRandom(String random) {
        this.random = random;
        return this;
    }
}
