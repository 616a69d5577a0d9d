/*
 * Immutable account, name and email of the current user, built by MyInfoCache from the same three
 * values of the login account.
 */
package com.huawei.hwmbiz.contact.cache.model;

/**
 * 自己的通讯录信息
 */
public class MyInfoModel {
    private final String account;

    private final String name;

    private final String email;

    public MyInfoModel(String account, String name, String email) {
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
