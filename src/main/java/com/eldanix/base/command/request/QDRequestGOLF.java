package com.eldanix.base.command.request;


public class QDRequestGOLF extends QDRequest {

    public QDRequestGOLF() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 464);
    }
}
