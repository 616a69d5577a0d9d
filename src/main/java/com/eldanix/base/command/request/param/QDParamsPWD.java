/*
 * Holds an enType string alongside old and new password strings; nothing here compares, encodes or
 * checks them, so values are stored exactly as set.
 */
package com.eldanix.base.command.request.param;

public class QDParamsPWD {

    private String enType;
    private String oldPwd;
    private String newPwd;

    public String getEnType() {
        return enType;
    }

    public void setEnType(String enType) {
        this.enType = enType;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

}
