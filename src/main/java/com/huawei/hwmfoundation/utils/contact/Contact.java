/*
 * Mutable holder pairing a display name with one phone number; both fields start null and are set
 * only through the setters.
 */
package com.huawei.hwmfoundation.utils.contact;

/**
 * 手机通讯录中的联系人
 */
public class Contact {
    private String name;

    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
