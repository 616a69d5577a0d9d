/*
 * Builds a password-change command from QDParamsPWD with three params in this order: the getEnType
 * value, the old password and the new password. Each is sent as given.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsPWD;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestPWD extends QDRequest {

    public QDRequestPWD(QDParamsPWD params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_PWD);
        QDParamsPWD p = (QDParamsPWD) param;
        setParam(p.getEnType());
        setParam(p.getOldPwd());
        setParam(p.getNewPwd());
    }
}
