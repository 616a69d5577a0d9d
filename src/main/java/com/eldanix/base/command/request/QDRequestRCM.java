/*
 * Builds a COMMAND_RCM request with five params: the message id, cid, ctype as decimal text,
 * cdata, and then the message number as decimal text.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsRCM;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestRCM extends QDRequest {

    public QDRequestRCM(QDParamsRCM params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_RCM);
        QDParamsRCM p = (QDParamsRCM) param;
        setParam(p.getMsgId());
        setParam(p.getCid());
        setParam(String.valueOf(p.getCtype()));
        setParam(p.getCdata());
        setParam(String.valueOf(p.getMsgNum()));
    }
}
