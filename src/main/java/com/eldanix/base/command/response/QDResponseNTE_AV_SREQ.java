/*
 * Converts an audio/video session-request notice into a QDAVCmd after the base notice handling. It
 * takes the same seven leading params as the meeting notice, reads subject and content type from
 * props, and takes the body from the content. It marks the command with isRequest 0.
 */
package com.eldanix.base.command.response;

import com.eldanix.base.model.QDAVCmd;

public class QDResponseNTE_AV_SREQ extends QDResponseBaseNte {

    private QDAVCmd cmd;

    private static final String subject = "Subject";
    private static final String contentType = "Content-Type";

    public QDResponseNTE_AV_SREQ(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        super.transResponse(response);

        /*
     * String CmdName, String Guid, String SenderSSID, String SenderId, String
     * SenderName, String PlatForm, long Date, String Subject, String
     * Content_Type
     */

        cmd = new QDAVCmd();

        cmd.setCmdName(response.getParam(0));
        cmd.setGuid(response.getParam(1));
        cmd.setSendSSID(response.getParam(2));
        cmd.setSendID(response.getParam(3));
        cmd.setSendName(response.getParam(4));
        cmd.setPlatForm(response.getParam(5));
        // Param 6 is read as a long, so a non-numeric date here depends on getParamToLong's own
        // handling.
        cmd.setDate(response.getParamToLong(6));

        cmd.setSubject(response.getProp(subject));
        cmd.setContentType(response.getProp(contentType));

        cmd.setBody(response.getContent());

        // This request notice sets 0, while the SRET return notice sets 1. Consumers can tell the
        // two apart with this flag.
        cmd.setIsRequest(0);
    }

    public QDAVCmd getCmd() {
        return cmd;
    }
}
