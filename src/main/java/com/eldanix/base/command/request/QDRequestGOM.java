/*
 * Builds a COMMAND_GOM request from QDParamsGOM with three params in this order: flag, parent id,
 * ssid. A null field is sent as an empty string.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGOM;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestGOM extends QDRequest {

    public QDRequestGOM(QDParamsGOM params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GOM);
        QDParamsGOM p = (QDParamsGOM) param;
        setParam(p.getFlag());
        setParam(p.getParentID());
        setParam(p.getSsid());
    }
}
