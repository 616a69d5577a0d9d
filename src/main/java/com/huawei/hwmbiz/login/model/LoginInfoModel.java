/*
 * Immutable login account record of account, name and email; LoginStatusCache holds the current
 * one, and null there means logged out.
 */
package com.huawei.hwmbiz.login.model;

/**
 * 登录账号信息
 */
public class LoginInfoModel {
    private final String account;

    private final String name;

    private final String email;

    public LoginInfoModel(String account, String name, String email) {
        this.account = account;
        this.name = name;
        this.email = email;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
