package com.eldanix.base.command.request;


public class QDRequestOLF extends QDRequest {

    public QDRequestOLF() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 600);
    }
}
