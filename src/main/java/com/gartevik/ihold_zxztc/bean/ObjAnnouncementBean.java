/*
 * A read-only notice entry with an id, a title and a publication date, all kept as strings; it
 * neither extends BaseGlobal nor is Serializable.
 */
package com.gartevik.ihold_zxztc.bean;

/**
 * 通知公告
 */
public class ObjAnnouncementBean {
    private String strId;
    private String strTitle;
    private String strPubDate;

    public String getStrId() {
        return strId;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrPubDate() {
        return strPubDate;
    }
}
