/*
 * Builds a COMMAND_CCL request with no params, props or content; only the code and order are sent.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;


public class QDRequestCCL extends QDRequest {

    public QDRequestCCL() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_CCL);
    }
}
