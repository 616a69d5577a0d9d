package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGAO;


public class QDRequestGAO extends QDRequest {

    public QDRequestGAO(QDParamsGAO params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 200);
        QDParamsGAO p = (QDParamsGAO) param;
        setParam(p.getnFlag());
        setParam(p.getSyncID());
        setParam(p.getGroupIDs());
    }
}
