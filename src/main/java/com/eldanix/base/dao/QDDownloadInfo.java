/*
 * Data object for one download: text md5, url and path, long readLength and totalLength, an int
 * state and a long createDate. Nothing is derived inside. For example, readLength 512 against
 * totalLength 2048 is a quarter done, but the division is left to callers, who must avoid a
 * totalLength of 0.
 */
package com.eldanix.base.dao;

/**
 * 表 DOWNLOAD_INFO 的实体（greenDAO）
 */
public class QDDownloadInfo {

    private String md5;
    private String url;
    private String path;
    /**
     * long, so lengths past the 2147483647 limit of an int still fit.
     */
    private long readLength;
    private long totalLength;
    /**
     * Plain int with no values defined in this class; 0 after the empty constructor.
     */
    private int state;
    /**
     * A long number here, unlike the text createDate of QDApp, QDGroup and QDPlug.
     */
    private long createDate;

    public QDDownloadInfo(String md5, String url, String path, long readLength, long totalLength, int state, long createDate) {
        this.md5 = md5;
        this.url = url;
        this.path = path;
        this.readLength = readLength;
        this.totalLength = totalLength;
        this.state = state;
        this.createDate = createDate;
    }

    public QDDownloadInfo() {
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

}
