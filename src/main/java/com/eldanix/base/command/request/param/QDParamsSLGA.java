/*
 * Holds a guid and a password string with plain accessors; both start null and are stored as
 * given, without checks.
 */
package com.eldanix.base.command.request.param;

public class QDParamsSLGA {

    private String guid;
    private String password;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
