/*
 * Builds a COMMAND_SMR request with eight params: cid, message id, message number, cdata, ctype,
 * sender, subject, sender message number. The three numbers are sent as decimal text.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsSMR;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestSMR extends QDRequest {

    public QDRequestSMR(QDParamsSMR params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_SMR);
        QDParamsSMR p = (QDParamsSMR) param;
        setParam(p.getCid());
        setParam(p.getMsgId());
        setParam(String.valueOf(p.getMsgNum()));
        // cdata comes before ctype here, the reverse of their order in QDRequestRCM.
        setParam(p.getCdata());
        setParam(String.valueOf(p.getCtype()));
        setParam(p.getSender());
        setParam(p.getSubject());
        setParam(String.valueOf(p.getSenderMsgNum()));
    }
}
