/*
 * Builds a COMMAND_GUI request from QDParamsGUI with two params, the user id and then infos, in
 * that fixed wire order.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGUI;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestGUI extends QDRequest {

    public QDRequestGUI(QDParamsGUI params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GUI);
        QDParamsGUI p = (QDParamsGUI) param;
        setParam(p.getUserID());
        setParam(p.getInfos());
    }
}
