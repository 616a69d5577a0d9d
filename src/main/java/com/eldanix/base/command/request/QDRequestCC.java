package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsCC;


public class QDRequestCC extends QDRequest {

    public QDRequestCC(QDParamsCC params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 610);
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
