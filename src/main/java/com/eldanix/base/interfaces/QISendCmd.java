/*
 * Outbound socket side: QDSocketManager implements it, and QDBaseManager sends through it once
 * setProcessCmd has been called.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.model.QDServerInfo;

public interface QISendCmd {

    void connectServer(QDServerInfo info);

    void sendRequest(QDRequest request);
}
