/*
 * Group message callbacks. Success and ack paths receive response objects, while a send failure
 * gets only the message ID and an ack failure gets the QDRequestGSR that was sent.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.request.QDRequestGSR;
import com.eldanix.base.command.response.QDResponseGMSG;
import com.eldanix.base.command.response.QDResponseGRM;
import com.eldanix.base.command.response.QDResponseGSR;

public interface QIGMsgListener {

    void onReceived(QDResponseGRM grm);

    void onGMsgRead(String groupId, String msgId);

    void onGMsgSendOK(QDResponseGMSG gmsg);

    void onGMsgSendFailed(String msgID);

    void onReceiveAcked(QDResponseGSR msg);

    void onReceiveAckFailed(QDRequestGSR msg);
}
