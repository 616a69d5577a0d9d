/*
 * Builds a COMMAND_GOLF request with no params, props or content.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;


public class QDRequestGOLF extends QDRequest {

    public QDRequestGOLF() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GOLF);
    }
}
