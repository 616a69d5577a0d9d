/*
 * Builds a COMMAND_OUT request that carries nothing beyond its code and order number.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;


public class QDRequestOUT extends QDRequest {

    public QDRequestOUT() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_OUT);
    }
}
