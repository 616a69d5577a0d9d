/*
 * Listener for friends being added or removed and for a user's invite status changes.
 */
package com.eldanix.base.callback;

import com.eldanix.base.dao.QDFriend;

public interface QDFriendCallBack {

    void friendRelationChange(QDFriend friend, boolean isAdd);

    void inviteStatusChange(String userId, int status);
}
