/*
 * Data object for one upload: text md5, name and pid, a long size, int chunk, total and state, a
 * long createDate and the url. The class computes nothing and links none of these values, so
 * keeping chunk, total and size consistent is left to callers.
 */
package com.eldanix.base.dao;

/**
 * 表 UPLOAD_INFO 的实体（greenDAO）
 */
public class QDUploadInfo {

    private String md5;
    private String name;
    /**
     * long, so values above the int limit of 2147483647 still fit.
     */
    private long size;
    private String pid;
    /**
     * chunk and total are plain ints with no check that chunk stays within total; both are 0 by
     * default.
     */
    private int chunk;
    private int total;
    private int state;
    private long createDate;
    /** 上传完成后服务端给的下载地址 */
    private String url;

    /**
     * Nine arguments in field order; url comes last and stays null if passed as null.
     */
    public QDUploadInfo(String md5, String name, long size, String pid, int chunk, int total, int state, long createDate, String url) {
        this.md5 = md5;
        this.name = name;
        this.size = size;
        this.pid = pid;
        this.chunk = chunk;
        this.total = total;
        this.state = state;
        this.createDate = createDate;
        this.url = url;
    }

    public QDUploadInfo() {
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getChunk() {
        return chunk;
    }

    public void setChunk(int chunk) {
        this.chunk = chunk;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
