package com.eldanix.base.command.request;


public class QDRequestCGC extends QDRequest {

    public QDRequestCGC() {
        super(null);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 611);
    }
}
