/*
 * Reports each request's send outcome; QDCmdManager stamps its last command time on success and
 * routes failures to its managers.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.request.QDRequest;

public interface QIEventListener {

    void onCmdSendOK(QDRequest request);

    void onCmdSendFailed(QDRequest request);
}
