/*
 * Builds the login command from QDParamsLGN as sixteen positional params. The password is sent as
 * given, and the port is the last param, written as decimal text.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsLGN;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestLGN extends QDRequest {

    public QDRequestLGN(QDParamsLGN params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_LGN);
        QDParamsLGN p = (QDParamsLGN) param;
        // Position is the only thing that identifies each param in the frame, so inserting or
        // reordering a call shifts every later field.
        setParam(p.getAccount());
        setParam(p.getSsid());
        setParam(p.getPlatForm());
        setParam(p.getPassword());
        setParam(p.getPwdType());
        setParam(p.getLoginFlag());
        setParam(p.getiPushID());
        setParam(p.getClientVer());
        setParam(p.getDeviceInfo());
        setParam(p.getUpdatePlatform());
        setParam(p.getSMSCode());
        setParam(p.getDeviceIP());
        setParam(p.getPushType());
        setParam(p.getSmsLoginCode());
        setParam(p.getServerIp());
        setParam(String.valueOf(p.getPort()));
    }
}
