/*
 * Builds a COMMAND_DC request whose single param is the string passed in. Null is sent as an empty
 * string.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;

public class QDRequestDC extends QDRequest {

    public QDRequestDC(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_DC);
        setParam((String) param);
    }
}
