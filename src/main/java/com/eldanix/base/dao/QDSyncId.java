/*
 * Data object for one sync record: a boxed id, text userId and ssid, an int type and the text sync
 * value. QDSyncIdHelper finds rows by the userId, ssid and type triple.
 */
package com.eldanix.base.dao;

/**
 * 表 SYNC_ID 的实体（greenDAO）
 */
public class QDSyncId {

    /**
     * May stay null; QDSyncIdHelper.insert first deletes rows with the same triple, then inserts
     * this object.
     */
    private Long id;
    private String userId;
    private String ssid;
    private int type;
    /**
     * QDSyncIdHelper.getSyncId returns "0" when this is null.
     */
    private String sysncId;

    public QDSyncId(Long id, String userId, String ssid, int type, String sysncId) {
        this.id = id;
        this.userId = userId;
        this.ssid = ssid;
        this.type = type;
        this.sysncId = sysncId;
    }

    public QDSyncId() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSysncId() {
        return sysncId;
    }

    public void setSysncId(String sysncId) {
        this.sysncId = sysncId;
    }

}
