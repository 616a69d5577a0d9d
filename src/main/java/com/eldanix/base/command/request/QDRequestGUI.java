package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGUI;


public class QDRequestGUI extends QDRequest {

    public QDRequestGUI(QDParamsGUI params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 205);
        QDParamsGUI p = (QDParamsGUI) param;
        setParam(p.getUserID());
        setParam(p.getInfos());
    }
}
