/*
 * Receives decoded socket responses; QDCmdManager implements it, and QDSocketManager hands it to
 * each new client.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.response.QDResponse;

public interface QICmdProcess {

    void process(QDResponse response);
}
