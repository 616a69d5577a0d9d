/*
 * Builds a COMMAND_SLGA request from QDParamsSLGA with two params, the guid and then the password,
 * sent as given.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsSLGA;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestSLGA extends QDRequest {

    public QDRequestSLGA(QDParamsSLGA params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_SLGA);
        QDParamsSLGA p = (QDParamsSLGA) param;
        setParam(p.getGuid());
        setParam(p.getPassword());
    }
}
