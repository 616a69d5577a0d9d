/*
 * One group with its members inline: id, name, intro, user limit, avatar, the nameSP and nameAP
 * variants, an int type, a creation time and a users list. Unlike the entries in QDGroupInfoModel,
 * it has no creater, user count, notice, notify type or flag.
 */
package com.eldanix.base.model.gd;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDGroupModel {

    private String id;
    /**
     * Null when the response has no users.
     */
    private List<UsersBean> users;
    private String name;
    private String intro;
    private int userLimit;
    private String avatar;
    private String nameSP;
    private String nameAP;
    private int type;
    private String createTime;

    public String getId() {
        return id;
    }

    public List<UsersBean> getUsers() {
        return users;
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

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Member entry with the same fields as QDGroupMemberModel.UsersBean minus the five extData
     * strings. It is a separate class, so the two are not interchangeable.
     */
    public static class UsersBean {

        private String id;
        private String name;
        private String avatar;
        private int role;
        private int mute;
        private int notifyType;
        private String nickname;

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
    }
}
