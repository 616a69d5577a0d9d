/*
 * Builds a COMMAND_GGL request that carries the given string as its single positional param.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;

public class QDRequestGGL extends QDRequest {

    public QDRequestGGL(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GGL);
        setParam((String) param);
    }
}
