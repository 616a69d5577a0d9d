/*
 * Listener asked to fetch user info for the given user id.
 */
package com.eldanix.base.callback;


public interface QDUserInfoCallBack {

    void fetchUserInfo(String userId);
}
