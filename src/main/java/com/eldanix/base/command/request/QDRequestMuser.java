package com.eldanix.base.command.request;

public class QDRequestMuser extends QDRequest {

    public QDRequestMuser(String param) {
        super(param);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 614);
        setContent((String) param);
    }
}
