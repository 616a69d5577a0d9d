package com.eldanix.base.command.request;


public class QDRequestOUT extends QDRequest {

    public QDRequestOUT() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 11);
    }
}
