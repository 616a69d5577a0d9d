/*
 * Builds a COMMAND_SCL request that carries nothing beyond its code and order.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;


public class QDRequestSCL extends QDRequest {

    public QDRequestSCL() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_SCL);
    }
}
