/*
 * Builds a COMMAND_OLF request that carries nothing beyond its code and order.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;


public class QDRequestOLF extends QDRequest {

    public QDRequestOLF() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_OLF);
    }
}
