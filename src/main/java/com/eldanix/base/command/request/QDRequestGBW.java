/*
 * Builds a COMMAND_GBW request that carries the given string as its single positional param.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;

public class QDRequestGBW extends QDRequest {

    public QDRequestGBW(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GBW);
        setParam((String) param);
    }
}
