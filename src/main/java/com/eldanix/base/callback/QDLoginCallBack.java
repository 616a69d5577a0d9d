/*
 * Listener for a login. It reports the result, a lost connection, the department and user-info
 * loading stages and completion, plus pass or fail reports for the friend, group, user-info and
 * token fetches.
 */
package com.eldanix.base.callback;

import com.eldanix.base.model.QDLoginInfo;

public interface QDLoginCallBack {

    void onLoginOk(QDLoginInfo loginInfo);

    void onLoginFailed(int errorCode, String mobile);

    void onLostConnect();

    void onLoadingDept();

    void onLoadingUserInfo();

    void onComplete();

    void onFetchFriend(boolean isSuccess, String msg);

    void onFetchGroup(boolean isSuccess, String msg);

    void onFetchUserInfo(boolean isSuccess, String msg);

    void onGetToken(boolean isSuccess, String token, long expireTime, String msg);
}
