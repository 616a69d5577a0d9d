/*
 * Builds a group-message command whose content is the QDParamsGMSG object serialized to JSON by
 * the shared Gson instance. It sends no params.
 */
package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGMSG;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDCmdCode;

/**
 * 群消息：参数按 QDParamsGMSG 的 Gson 字段名写成 JSON 内容
 */
public class QDRequestGMSG extends QDRequest {

    /**
     * Assigned while the super constructor runs. It has no initializer, so the value survives, and
     * getParamsGMSG returns the object that was sent.
     */
    private QDParamsGMSG paramsGMSG;

    public QDRequestGMSG(QDParamsGMSG params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode(QDCmdCode.COMMAND_GMSG);
        paramsGMSG = (QDParamsGMSG) param;
        setContent(QDGson.getGson().toJson(paramsGMSG));
    }

    public QDParamsGMSG getParamsGMSG() {
        return paramsGMSG;
    }
}
