/*
 * Holds a group name and its member list. Each member has an id, name and avatar, role, mute and
 * notify type as ints, a nickname, and five free extData strings.
 */
package com.eldanix.base.model.gd;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDGroupMemberModel {

    private List<UsersBean> users;
    private String name;

    /**
     * Returns the stored list, which can be null.
     */
    public List<UsersBean> getUsers() {
        return users;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds extData1 to extData5 to the member fields of QDGroupModel.UsersBean; their meaning is
     * not fixed by this class.
     */
    public static class UsersBean {

        private String id;
        private String name;
        private String avatar;
        private int role;
        /**
         * role, mute and notifyType are ints that read 0 when the response omits them.
         */
        private int mute;
        private int notifyType;
        private String nickname;
        private String extData1;
        private String extData2;
        private String extData3;
        private String extData4;
        private String extData5;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getRole() {
            return role;
        }

        public int getMute() {
            return mute;
        }

        public int getNotifyType() {
            return notifyType;
        }

        public String getNickname() {
            return nickname;
        }

        public String getExtData1() {
            return extData1;
        }

        public String getExtData2() {
            return extData2;
        }

        public String getExtData3() {
            return extData3;
        }

        public String getExtData4() {
            return extData4;
        }

        public String getExtData5() {
            return extData5;
        }
    }
}
