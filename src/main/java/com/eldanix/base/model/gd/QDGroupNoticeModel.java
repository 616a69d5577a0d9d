/*
 * Read-only record of one group notice: id, group id, notice text, a user id and name, and a
 * creation time as an unparsed String.
 */
package com.eldanix.base.model.gd;

/**
 * 接口返回数据（Gson 按字段名映射）
 */
public class QDGroupNoticeModel {

    private String id;
    private String groupId;
    private String notice;
    private String userId;
    private String userName;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNotice() {
        return notice;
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
