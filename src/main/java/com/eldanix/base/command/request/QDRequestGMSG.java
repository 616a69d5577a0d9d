package com.eldanix.base.command.request;

import com.eldanix.base.command.request.param.QDParamsGMSG;
import com.eldanix.base.util.QDGson;

/**
 * 群消息：参数按 QDParamsGMSG 的 Gson 字段名写成 JSON 内容
 */
public class QDRequestGMSG extends QDRequest {

    private QDParamsGMSG paramsGMSG;

    public QDRequestGMSG(QDParamsGMSG params) {
        super(params);
    }

    @Override
    public void createCmd(Object param) {
        setCmdCode((short) 419);
        paramsGMSG = (QDParamsGMSG) param;
        setContent(QDGson.getGson().toJson(paramsGMSG));
    }

    public QDParamsGMSG getParamsGMSG() {
        return paramsGMSG;
    }
}
