/*
 * Builds a COMMAND_GOUI request from QDParamsGOUI with three params in this order: org type, flag,
 * sync id. This call order is the order they take in the frame.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGOUI;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestGOUI extends QDRequest {

    public QDRequestGOUI(QDParamsGOUI params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GOUI);
        QDParamsGOUI p = (QDParamsGOUI) param;
        setParam(p.getOrgType());
        setParam(p.getFlag());
        setParam(p.getSyncid());
    }
}
