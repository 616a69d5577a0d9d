package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsPWD;


public class QDRequestPWD extends QDRequest {

    public QDRequestPWD(QDParamsPWD params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 209);
        QDParamsPWD p = (QDParamsPWD) param;
        setParam(p.getEnType());
        setParam(p.getOldPwd());
        setParam(p.getNewPwd());
    }
}
