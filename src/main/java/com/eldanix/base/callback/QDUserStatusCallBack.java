/*
 * Receives user status, secret, profile and deletion events; all but the profile change name the
 * user by a string.
 */
package com.eldanix.base.callback;

import com.eldanix.base.dao.QDUser;

public interface QDUserStatusCallBack {
    public void onUserStatusChange(String user, int userStatus);

    public void onUserSecretChange(String user, int modifyType);

    public void onUserInfoChange(QDUser user);

    public void onUserDelete(String user);
}
