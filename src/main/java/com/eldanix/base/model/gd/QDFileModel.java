/*
 * Read-only record of one file: id, name, size, md5, url and path. Unlike QDCloudFile it has a
 * path but no folder id or creation time.
 */
package com.eldanix.base.model.gd;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDFileModel {

    private String id;
    private String name;
    private long size;
    private String md5;
    private String url;
    private String path;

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

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
