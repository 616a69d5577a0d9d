/*
 * Builds a COMMAND_GRM request whose two params are the group id and the message number as decimal
 * text.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGRM;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestGRM extends QDRequest {

    public QDRequestGRM(QDParamsGRM params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GRM);
        QDParamsGRM p = (QDParamsGRM) param;
        setParam(p.getGroupID());
        setParam(String.valueOf(p.getMsgNum()));
    }
}
