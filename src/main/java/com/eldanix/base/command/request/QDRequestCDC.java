package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsCDC;


public class QDRequestCDC extends QDRequest {

    public QDRequestCDC(QDParamsCDC params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 612);
        QDParamsCDC p = (QDParamsCDC) param;
        setParam(p.getId());
    }
}
