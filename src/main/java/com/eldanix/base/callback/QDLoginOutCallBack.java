/*
 * Listener for logging out, a forced logout with a reason code, and a password change.
 */
package com.eldanix.base.callback;


public interface QDLoginOutCallBack {

    void loginOut();

    void onForceOut(int reason);

    void onModifyPwd();
}
