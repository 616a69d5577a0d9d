/*
 * Builds a COMMAND_GSR request from QDParamsGSR: the group id first, then the message number
 * converted to decimal text.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGSR;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestGSR extends QDRequest {

    public QDRequestGSR(QDParamsGSR params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GSR);
        QDParamsGSR p = (QDParamsGSR) param;
        setParam(p.getGroupId());
        setParam(String.valueOf(p.getMsgNumber()));
    }
}
