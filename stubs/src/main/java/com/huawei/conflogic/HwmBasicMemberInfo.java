package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmBasicMemberInfo: the callee of a point-to-point call.
 */
public class HwmBasicMemberInfo {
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
