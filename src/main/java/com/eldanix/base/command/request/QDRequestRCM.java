package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsRCM;


public class QDRequestRCM extends QDRequest {

    public QDRequestRCM(QDParamsRCM params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 602);
        QDParamsRCM p = (QDParamsRCM) param;
        setParam(p.getMsgId());
        setParam(p.getCid());
        setParam(String.valueOf(p.getCtype()));
        setParam(p.getCdata());
        setParam(String.valueOf(p.getMsgNum()));
    }
}
