package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGRM;


public class QDRequestGRM extends QDRequest {

    public QDRequestGRM(QDParamsGRM params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 420);
        QDParamsGRM p = (QDParamsGRM) param;
        setParam(p.getGroupID());
        setParam(String.valueOf(p.getMsgNum()));
    }
}
