package com.eldanix.base.command.request;

public class QDRequestGBW extends QDRequest {

    public QDRequestGBW(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 280);
        setParam((String) param);
    }
}
