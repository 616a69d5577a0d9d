package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGOUI;


public class QDRequestGOUI extends QDRequest {

    public QDRequestGOUI(QDParamsGOUI params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 203);
        QDParamsGOUI p = (QDParamsGOUI) param;
        setParam(p.getOrgType());
        setParam(p.getFlag());
        setParam(p.getSyncid());
    }
}
