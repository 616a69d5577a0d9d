/*
 * Wraps a list of search hits, each a user entry with an id, name, account, avatar and mobile.
 * getList hands back the stored list, which is null when the response had none.
 */
package com.eldanix.base.model.gd;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDSearchModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String account;
        private String avatar;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
