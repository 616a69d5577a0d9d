/*
 * Builds a get-collect request that carries only its code and order, with no params or content.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;


public class QDRequestCGC extends QDRequest {

    public QDRequestCGC() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GET_COLLECT);
    }
}
