/*
 * Builds a collect command with eight positional params, in this order: content, content type,
 * file ids, message id, sender id, sender name, source, message type. Null fields are sent as
 * empty strings.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsCC;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestCC extends QDRequest {

    public QDRequestCC(QDParamsCC params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_COLLECT);
        QDParamsCC p = (QDParamsCC) param;
        setParam(p.getContent());
        setParam(p.getContentType());
        setParam(p.getFileIds());
        setParam(p.getMsgId());
        setParam(p.getSenderId());
        setParam(p.getSenderName());
        setParam(p.getSource());
        setParam(p.getMsgType());
    }
}
