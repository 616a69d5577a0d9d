/*
 * In a setter chain call setPassword first, since inherited setters return the base type.
 */
package com.huawei.cloudlink.openapi.api.param;

/**
 * 会议ID加密码入会参数
 */
public class PasswordJoinConfParam extends JoinConfParam {
    private String password;

    public String getPassword() {
        return password;
    }

    public PasswordJoinConfParam setPassword(String password) {
        this.password = password;
        return this;
    }
}
