/*
 * Extends the push base, so ack is filled first by super.transResponse; then cmdCode comes from
 * the frame and platForm from param 0, read as 0 when missing or non-numeric.
 */
package com.eldanix.base.command.response;

/**
 * 强制下线通知：参数 0 为平台
 */
public class QDResponseNTE_OUT extends QDResponseBaseNte {

    private int platForm;
    private short cmdCode;

    public QDResponseNTE_OUT(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        super.transResponse(response);
        cmdCode = response.getCmdCode();
        platForm = response.getParamToInt(0);
    }

    public int getPlatForm() {
        return platForm;
    }

    public short getCmdCode() {
        return cmdCode;
    }
}
