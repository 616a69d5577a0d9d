package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGOM;


public class QDRequestGOM extends QDRequest {

    public QDRequestGOM(QDParamsGOM params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 201);
        QDParamsGOM p = (QDParamsGOM) param;
        setParam(p.getFlag());
        setParam(p.getParentID());
        setParam(p.getSsid());
    }
}
