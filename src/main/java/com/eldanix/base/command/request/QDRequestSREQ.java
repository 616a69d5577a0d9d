/*
 * Builds a COMMAND_SREQ request with seven params: command name, content, content type, guid,
 * receive id, receive ssid, subject. QDRequestSRET sends the same seven first.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsSREQ;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestSREQ extends QDRequest {

    public QDRequestSREQ(QDParamsSREQ params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_SREQ);
        QDParamsSREQ p = (QDParamsSREQ) param;
        setParam(p.getCmdName());
        setParam(p.getContent());
        setParam(p.getContentType());
        setParam(p.getGuid());
        setParam(p.getReceiveID());
        setParam(p.getReceiveSSID());
        setParam(p.getSubject());
    }
}
