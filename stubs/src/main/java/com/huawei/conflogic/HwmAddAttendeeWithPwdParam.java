package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAddAttendeeWithPwdParam: the invite of a hard terminal by number and password.
 */
public class HwmAddAttendeeWithPwdParam {
    private String number;
    private String pwd;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
