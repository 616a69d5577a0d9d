package com.eldanix.base.command.request;

public class QDRequestDC extends QDRequest {

    public QDRequestDC(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 599);
        setParam((String) param);
    }
}
