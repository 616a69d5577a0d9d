/*
 * Builds a COMMAND_DGM request from a message. Its params are the group id, the message id and the
 * message number as decimal text, in that order.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.util.QDCmdCode;

public class QDRequestDGM extends QDRequest {

    public QDRequestDGM(QDMessage param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_DGM);
        QDMessage message = (QDMessage) param;
        setParam(message.getGroupId());
        setParam(message.getMsgId());
        setParam(String.valueOf(message.getMsgNumber()));
    }
}
