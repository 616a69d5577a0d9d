/*
 * Builds a one-to-one message command with twelve positional params, from the receiver id through
 * to the source message id. It keeps the params object so getParamsMSG can return it.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsMSG;
import com.eldanix.base.util.QDCmdCode;


public class QDRequestMSG extends QDRequest {

    /**
     * Set by the createCmd call made from the super constructor. With no initializer, it is not
     * reset afterward.
     */
    private QDParamsMSG paramsMSG;

    public QDParamsMSG getParamsMSG() {
        return paramsMSG;
    }

    public QDRequestMSG(QDParamsMSG params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_MSG);
        QDParamsMSG p = (QDParamsMSG) param;
        paramsMSG = p;
        setParam(p.getReveiverId());
        setParam(p.getReveiverName());
        setParam(p.getSubject());
        setParam(p.getMsgId());
        setParam(p.getMsgFlag());
        setParam(p.getMsgType());
        setParam(p.getExtData());
        // The message content is sent as a param here, not in the frame's content bytes.
        setParam(p.getContent());
        setParam(p.getAttachments());
        setParam(p.getContentType());
        setParam(p.getAvatar());
        setParam(p.getSourceMsgId());
    }
}
