/*
 * Converts an audio/video meeting notice into a QDAVCmd after the base notice handling runs. It
 * reads seven positional params, such as sender, platform and date. It reads subject, ext data and
 * content type from props, takes the body from the content, and derives a comma list of receiver
 * ids from the "Receive-Users" prop.
 */
package com.eldanix.base.command.response;

import com.eldanix.base.model.QDAVCmd;

public class QDResponseNTE_AV_MEETING extends QDResponseBaseNte {

    private QDAVCmd cmd;

    private static final String Subject = "Subject";
    private static final String Receive_Users = "Receive-Users";
    private static final String Content_Type = "Content-Type";
    private static final String ExtData = "ExtData";

    public QDResponseNTE_AV_MEETING(QDResponse response) {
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

        cmd.setSubject(response.getProp(Subject));
        cmd.setExtData(response.getProp(ExtData));
        cmd.setContentType(response.getProp(Content_Type));
        cmd.setBody(response.getContent());

        // Entries in "Receive-Users" are split on "|", and each keeps the text before its first
        // ";". For example, "u1;Ann|u2;Bob" gives "u1,u2,", with a trailing comma.
        String receiveUser = null;
        try {
            String receiveUserStr = response.getProp(Receive_Users);
            String[] receiveUserSpArr = receiveUserStr.split("\\|");
            // If the prop is null, split throws before this reset and the receiver stays null. An
            // entry without ";" throws mid-loop and leaves only the ids gathered so far.
            receiveUser = "";
            for(String str : receiveUserSpArr) {
                receiveUser += str.substring(0, str.indexOf(";")) + ",";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cmd.setReceiverID(receiveUser);
    }

    public QDAVCmd getCmd() {
        return cmd;
    }
}
