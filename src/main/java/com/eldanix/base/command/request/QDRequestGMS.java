/*
 * Builds a COMMAND_GMS request whose string goes into the UTF-8 content, not into the params.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;

public class QDRequestGMS extends QDRequest {

    public QDRequestGMS(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GMS);
        setContent((String) param);
    }
}
