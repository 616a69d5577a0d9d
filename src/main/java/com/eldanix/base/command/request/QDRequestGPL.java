/*
 * Builds a COMMAND_GPL request from a QDParamsSPL and sends the chat id and then the chat name as
 * its two params.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsSPL;
import com.eldanix.base.util.QDCmdCode;

public class QDRequestGPL extends QDRequest {

    public QDRequestGPL(QDParamsSPL param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GPL);
        QDParamsSPL p = (QDParamsSPL) param;
        setParam(p.getChatId());
        setParam(p.getChatName());
    }
}
