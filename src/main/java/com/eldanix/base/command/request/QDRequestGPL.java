package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsSPL;

public class QDRequestGPL extends QDRequest {

    public QDRequestGPL(QDParamsSPL param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 1297);
        QDParamsSPL p = (QDParamsSPL) param;
        setParam(p.getChatId());
        setParam(p.getChatName());
    }
}
