/*
 * Builds a delete-collect command whose only param is the id from QDParamsCDC. A null id is sent
 * as an empty string.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsCDC;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestCDC extends QDRequest {

    public QDRequestCDC(QDParamsCDC params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_DELETE_COLLECT);
        QDParamsCDC p = (QDParamsCDC) param;
        setParam(p.getId());
    }
}
