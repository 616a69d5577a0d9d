package com.eldanix.base.command.request;


public class QDRequestCCL extends QDRequest {

    public QDRequestCCL() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 113);
    }
}
