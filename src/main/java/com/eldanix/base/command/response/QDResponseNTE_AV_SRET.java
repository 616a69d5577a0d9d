/*
 * Converts an audio/video session-return notice into a QDAVCmd after the base notice handling. It
 * reads the shared seven leading params plus a numeric return code at param 7. It reads subject,
 * reason and content type from props, and marks the command with isRequest 1.
 */
package com.eldanix.base.command.response;

import com.eldanix.base.model.QDAVCmd;

public class QDResponseNTE_AV_SRET extends QDResponseBaseNte {

    private QDAVCmd cmd;

    private static final String subject = "Subject";
    private static final String Reason = "Reason";
    private static final String contentType = "Content-Type";

    public QDResponseNTE_AV_SRET(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        super.transResponse(response);

        cmd = new QDAVCmd();

        cmd.setCmdName(response.getParam(0));
        cmd.setGuid(response.getParam(1));
        cmd.setSendSSID(response.getParam(2));
        cmd.setSendID(response.getParam(3));
        cmd.setSendName(response.getParam(4));
        cmd.setPlatForm(response.getParam(5));
        cmd.setDate(response.getParamToLong(6));

        // Integer.valueOf throws NumberFormatException if param 7 is not an integer string.
        // Nothing here catches it, so the remaining fields stay unset.
        cmd.setnReturn(Integer.valueOf(response.getParam(7)));

        cmd.setSubject(response.getProp(subject));
        cmd.setReason(response.getProp(Reason));

        cmd.setContentType(response.getProp(contentType));

        cmd.setBody(response.getContent());
        // This return notice sets 1, as opposed to the 0 set by the SRET-request counterpart,
        // SREQ.
        cmd.setIsRequest(1);
    }

    public QDAVCmd getCmd() {
        return cmd;
    }
}
