package com.eldanix.base.command.request;

import com.eldanix.base.dao.QDMessage;

public class QDRequestDGM extends QDRequest {

    public QDRequestDGM(QDMessage param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 465);
        QDMessage message = (QDMessage) param;
        setParam(message.getGroupId());
        setParam(message.getMsgId());
        setParam(String.valueOf(message.getMsgNumber()));
    }
}
