package com.huawei.tup;

/**
 * Stand-in for the native TUP service's common notify header: the JSON field "notify" names which
 * notify a media message is.
 */
public class TUPCommonNotify {

    private int notify;
    private String description;

    public int getNotify() {
        return notify;
    }

    public String getDescription() {
        return description;
    }
}
