/*
 * One-to-one message, audio/video call and collect callbacks. Success paths mostly receive a
 * response object, while failures carry less: onSendFailed gets only the message ID, and
 * onCollectFailed and onGetMessageCodeFailed get nothing.
 */
package com.eldanix.base.interfaces;

import com.eldanix.base.command.request.QDRequestSMR;
import com.eldanix.base.command.response.QDResponseMSG;
import com.eldanix.base.command.response.QDResponseNTE_AV_MEETING;
import com.eldanix.base.command.response.QDResponseNTE_AV_SREQ;
import com.eldanix.base.command.response.QDResponseNTE_AV_SRET;
import com.eldanix.base.command.response.QDResponseNTE_OPM;
import com.eldanix.base.command.response.QDResponseRCM;
import com.eldanix.base.command.response.QDResponseSMR;

public interface QIMsgListener {

    void onReceived(QDResponseRCM msg);

    void onSendOK(QDResponseMSG msg);

    void onSendFailed(String msgID);

    void onSendAcked(QDResponseNTE_OPM opm);

    void onMsgRead(String msgId);

    void onAVCallReceived(QDResponseNTE_AV_SREQ cmd);

    void onAVCallReplied(QDResponseNTE_AV_SRET cmd);

    void onAVMeetingReceived(QDResponseNTE_AV_MEETING cmd);

    void onCollectOK(String cmdOrder, long collectId);

    void onCollectFailed();

    void onReceiveAcked(QDResponseSMR msg);

    /**
     * Receives the QDRequestSMR that was sent, whereas onReceiveAcked receives a QDResponseSMR.
     */
    void onReceiveAckFailed(QDRequestSMR msg);

    void onGetCollectOK();

    void onGetCollectFailed();

    /**
     * The collect ID is an int here but a long in onCollectOK.
     */
    void onDeleteCollectOK(int collectId);

    void onGetMessageCodeOK(String toId, String toName, String status);

    void onGetMessageCodeFailed();
}
