/*
 * Builds a COMMAND_GAO request from QDParamsGAO with three string params in this order: nFlag,
 * syncID, groupIDs. Each is passed through unchanged.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGAO;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestGAO extends QDRequest {

    public QDRequestGAO(QDParamsGAO params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GAO);
        QDParamsGAO p = (QDParamsGAO) param;
        setParam(p.getnFlag());
        setParam(p.getSyncID());
        setParam(p.getGroupIDs());
    }
}
