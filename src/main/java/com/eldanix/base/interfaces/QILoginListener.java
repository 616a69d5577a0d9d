/*
 * Login lifecycle callbacks. Because it extends QIConnectListener, every implementer must also
 * handle onConnect and onLostConnection; onLoginFailed gets an error code plus the mobile string.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.command.response.QDResponseLGN;

public interface QILoginListener extends QIConnectListener {

    void onLoginOK(QDResponseLGN response);

    void onLoginFailed(int errorCode, String mobile);

    void onLoginOut(boolean ok);

    void onSendCustomCMDOK(QDResponse response);

    void onActiveLoginOut();

    void onAutoLoginOK();

    void onForceOut(int reason);
}
