/*
 * Wraps a list of group descriptions. Each entry carries an id, name, intro, a user limit and user
 * count, an avatar, the nameSP and nameAP variants, an int type, a creater id and name, a creation
 * time, notice text, a notify type and a flag.
 */
package com.eldanix.base.model.gd;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDGroupInfoModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Has the same fields as QDUserInfoModel.GroupsBean in a different order. Gson matches fields
     * by name, so field order has no effect on parsing.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String intro;
        /**
         * userLimit and userCount are primitive ints, so a missing value reads as 0, and a limit
         * of 0 cannot be told apart from an absent one.
         */
        private int userLimit;
        private int userCount;
        private String avatar;
        private String nameSP;
        private String nameAP;
        private int type;
        private String createrId;
        private String createrName;
        private String createTime;
        private String notice;
        private int notifyType;
        private int flag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public int getUserLimit() {
            return userLimit;
        }

        public int getUserCount() {
            return userCount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNameSP() {
            return nameSP;
        }

        public String getNameAP() {
            return nameAP;
        }

        public int getType() {
            return type;
        }

        public String getCreaterId() {
            return createrId;
        }

        public String getCreaterName() {
            return createrName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNotice() {
            return notice;
        }

        public int getNotifyType() {
            return notifyType;
        }

        public int getFlag() {
            return flag;
        }
    }
}
