/*
 * Builds a COMMAND_SRET request that starts with the same seven params as QDRequestSREQ and then
 * adds nReturn, reason and receive platform, ten in all.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsSRET;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestSRET extends QDRequest {

    public QDRequestSRET(QDParamsSRET params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_SRET);
        QDParamsSRET p = (QDParamsSRET) param;
        setParam(p.getCmdName());
        setParam(p.getContent());
        setParam(p.getContentType());
        setParam(p.getGuid());
        setParam(p.getReceiveID());
        setParam(p.getReceiveSSID());
        setParam(p.getSubject());
        // The three extra params follow the shared seven, so the first seven positions line up
        // with QDRequestSREQ.
        setParam(p.getnReturn());
        setParam(p.getReason());
        setParam(p.getReceivePlatForm());
    }
}
