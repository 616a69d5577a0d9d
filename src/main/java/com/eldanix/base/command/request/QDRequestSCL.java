package com.eldanix.base.command.request;


public class QDRequestSCL extends QDRequest {

    public QDRequestSCL() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 114);
    }
}
