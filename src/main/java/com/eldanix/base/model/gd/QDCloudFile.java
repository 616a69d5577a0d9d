/*
 * Read-only record of one stored file: id, name, size, md5, folder id, url and creation time. Size
 * is a primitive long, so a missing value reads as 0, while createTime stays a raw String.
 */
package com.eldanix.base.model.gd;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDCloudFile {

    private String id;
    private String name;
    private long size;
    private String md5;
    private String folderId;
    private String url;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getMd5() {
        return md5;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }
}
