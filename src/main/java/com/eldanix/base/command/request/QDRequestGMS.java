package com.eldanix.base.command.request;

public class QDRequestGMS extends QDRequest {

    public QDRequestGMS(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 466);
        setContent((String) param);
    }
}
