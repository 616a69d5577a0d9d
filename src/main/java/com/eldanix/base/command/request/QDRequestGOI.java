/*
 * Builds a COMMAND_GOI request from QDParamsGOI with two params in order, the org id and then the
 * ssid. Null values are sent as empty strings.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGOI;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestGOI extends QDRequest {

    public QDRequestGOI(QDParamsGOI params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GOI);
        QDParamsGOI p = (QDParamsGOI) param;
        setParam(p.getOrgID());
        setParam(p.getSsid());
    }
}
