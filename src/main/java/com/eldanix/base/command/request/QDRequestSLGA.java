package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsSLGA;


public class QDRequestSLGA extends QDRequest {

    public QDRequestSLGA(QDParamsSLGA params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 266);
        QDParamsSLGA p = (QDParamsSLGA) param;
        setParam(p.getGuid());
        setParam(p.getPassword());
    }
}
