/*
 * Builds a COMMAND_MUSER request whose string is carried as UTF-8 content. Null becomes empty
 * content.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;

public class QDRequestMuser extends QDRequest {

    public QDRequestMuser(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_MUSER);
        setContent((String) param);
    }
}
