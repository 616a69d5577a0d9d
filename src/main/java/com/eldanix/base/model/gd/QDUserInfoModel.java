/*
 * Bundles five lists from one response, groups, linkmans, friends, app and addons, each mapped to
 * its own static nested class. Each getter returns its stored list as is. The group, friend and
 * linkman entries repeat shapes used elsewhere in this package with small differences in field
 * names, so code that converts between them has to map each field by hand.
 */
package com.eldanix.base.model.gd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDUserInfoModel {

    /**
     * Each list stays null when its key is missing from the JSON, whereas an empty array gives an
     * empty list.
     */
    private List<GroupsBean> groups;
    private List<LinkmansBean> linkmans;
    private List<FriendsBean> friends;
    /**
     * The name is singular but the field holds a list; the JSON key must be app.
     */
    private List<AppBean> app;
    private List<AddonsBean> addons;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public List<LinkmansBean> getLinkmans() {
        return linkmans;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public List<AppBean> getApp() {
        return app;
    }

    public List<AddonsBean> getAddons() {
        return addons;
    }

    /**
     * Matches QDGroupInfoModel.ListBean field for field, but it is a separate type.
     */
    public static class GroupsBean {

        private String id;
        private String name;
        private String intro;
        private int userLimit;
        private int userCount;
        private String avatar;
        private String nameSP;
        private String nameAP;
        private int type;
        private String createrId;
        private String createrName;
        private String createTime;
        private int notifyType;
        private String notice;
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

        public int getNotifyType() {
            return notifyType;
        }

        public String getNotice() {
            return notice;
        }

        public int getFlag() {
            return flag;
        }
    }

    /**
     * Like QDFriendModel.ListBean, except that the field and getter are spelled nickName here, so
     * the JSON key must be nickName for this field to be filled.
     */
    public static class FriendsBean {

        private String id;
        private String name;
        private String avatar;
        private String intro;
        private String nameSP;
        private String nameAP;
        private int isTop;
        private String nickName;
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

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * Linkman entry. Its field order differs from FriendsBean, and its nickname uses a lower-case
     * n, unlike FriendsBean.
     */
    public static class LinkmansBean {

        private String id;
        private String name;
        private String avatar;
        private String intro;
        @SerializedName("nameSP")
        private String namSP;
        private String nameAP;
        private String nickname;
        private String mobile;
        private int isTop;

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

        /**
         * Returns the value Gson read from the nameSP key.
         */
        public String getNamSP() {
            return namSP;
        }

        public String getNameAP() {
            return nameAP;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIsTop() {
            return isTop;
        }
    }

    /**
     * One app entry: id, code, name, icon and mobileIcon, intro, version, a manage URL, a mobile
     * target type and URL, sort and status ints, install and hidden flags, a creation time, and
     * its group, group name and group sort.
     */
    public static class AppBean {

        private String id;
        private String code;
        private String name;
        private String icon;
        private String intro;
        private String version;
        /**
         * group is a long, while groupSort and the other numeric fields are ints; all of them read
         * 0 when absent.
         */
        private long group;
        private String mobileIcon;
        private String manageUrl;
        private String mobileTargetType;
        private String mobileTargetUrl;
        private int sort;
        private int status;
        private int isInstall;
        private String createTime;
        private String groupName;
        private int groupSort;
        /**
         * isHidden and isInstall are ints rather than booleans, so any number the server sends is
         * kept as it is.
         */
        private int isHidden;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntro() {
            return intro;
        }

        public String getVersion() {
            return version;
        }

        public long getGroup() {
            return group;
        }

        public String getMobileIcon() {
            return mobileIcon;
        }

        public String getManageUrl() {
            return manageUrl;
        }

        public String getMobileTargetType() {
            return mobileTargetType;
        }

        public String getMobileTargetUrl() {
            return mobileTargetUrl;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getIsInstall() {
            return isInstall;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupSort() {
            return groupSort;
        }

        public int getIsHidden() {
            return isHidden;
        }
    }

    /**
     * Addon entry: id, name, creation time, intro, a place string, a target type and URL, and an
     * icon.
     */
    public static class AddonsBean {

        private String id;
        private String name;
        private String createTime;
        private String intro;
        private String place;
        private String targetType;
        private String targetUrl;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIntro() {
            return intro;
        }

        public String getPlace() {
            return place;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getIcon() {
            return icon;
        }
    }
}
