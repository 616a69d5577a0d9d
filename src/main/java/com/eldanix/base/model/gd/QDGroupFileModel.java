/*
 * Wraps a list of files in a group. Each entry has an id, name, size, md5, url, a user id and
 * name, and a creation time.
 */
package com.eldanix.base.model.gd;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDGroupFileModel {

    private List<ListBean> list;

    /**
     * Returns the field itself, which can be null.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * size is a long that reads 0 when absent, and createTime is kept as an unparsed String.
     */
    public static class ListBean {

        private String id;
        private String name;
        private long size;
        private String md5;
        private String url;
        private String userId;
        private String userName;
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

        public String getUrl() {
            return url;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
