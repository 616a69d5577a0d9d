/*
 * Sets only the command code here. The params stay empty and the content stays zero length until a
 * caller adds more.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.util.QDCmdCode;

/**
 * 群用户命令，用户列表由 QDCmdUtil.changeUsersToCmd 写入属性
 */
public class QDRequestGRU extends QDRequest {

    public QDRequestGRU() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GRU);
    }
}
