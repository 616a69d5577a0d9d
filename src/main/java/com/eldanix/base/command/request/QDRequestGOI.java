package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGOI;


public class QDRequestGOI extends QDRequest {

    public QDRequestGOI(QDParamsGOI params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 202);
        QDParamsGOI p = (QDParamsGOI) param;
        setParam(p.getOrgID());
        setParam(p.getSsid());
    }
}
