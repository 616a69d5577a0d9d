/*
 * Wraps one list of friend entries. getList returns the stored list itself, so it is null when the
 * response had no list, and edits made through it change this object.
 */
package com.eldanix.base.model.gd;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDFriendModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One friend: id, name, avatar, intro, the two name variants nameSP and nameAP, an int isTop,
     * a nickname and a mobile. The int field reads 0 when absent.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String avatar;
        private String intro;
        private String nameSP;
        private String nameAP;
        private int isTop;
        private String nickname;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntro() {
            return intro;
        }

        public String getNameSP() {
            return nameSP;
        }

        public String getNameAP() {
            return nameAP;
        }

        public int getIsTop() {
            return isTop;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
