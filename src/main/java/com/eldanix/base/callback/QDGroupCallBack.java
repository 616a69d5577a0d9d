/*
 * Receives group change notifications, one method per kind of change, each keyed by the group id.
 * Member additions arrive as QDGroupMember objects, while deletions arrive as plain strings.
 * groupManagerChange reports both directions of a manager change through its isAdd flag, and
 * groupChange carries an extra operation flag.
 */
package com.eldanix.base.callback;

import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDGroupMember;

import java.util.List;

public interface QDGroupCallBack {
    void groupChange(String groupId, QDGroup group, boolean opRst);

    void groupNotifyChange(String groupId, int notify);

    void groupBannedChange(String groupId, int banned);

    void groupInfoChange(String groupId, QDGroup group);

    void groupOwnerChange(String groupId, String owner);

    void groupManagerChange(String groupId, String member, boolean isAdd);

    void groupMemberInfoChange(String groupId, String member, String vCard);

    void groupMemberBannedChange(String groupId, String member, int banned);

    void groupCreateNotice(String groupId, String notice);

    void groupTopMessageChange(String groupId, String messageId);

    void groupMemberAdd(String groupId, List<QDGroupMember> memberList);

    void groupMemberDelete(String groupId, List<String> memberList);

    void nickNameChange(String groupId, String userId, String nickName);
}
