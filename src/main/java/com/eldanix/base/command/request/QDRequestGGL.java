package com.eldanix.base.command.request;

public class QDRequestGGL extends QDRequest {

    public QDRequestGGL(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 1313);
        setParam((String) param);
    }
}
