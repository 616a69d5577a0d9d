/*
 * Builds the JSON body for the SPL command from the same location parameters as SGL, but nests the
 * target chat under a "to" object with both id and name. The finished string and the COMMAND_SPL
 * code are handed to the base request through its setters.
 */
package com.eldanix.base.command.request;

import com.google.gson.JsonObject;
import com.eldanix.base.command.request.param.QDParamsSPL;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDCmdCode;

public class QDRequestSPL extends QDRequest {

    public QDRequestSPL(QDParamsSPL paramsSPL) {
        super(paramsSPL);
    }

    @Override
    public void createCmd(Object param) {

        QDParamsSPL qdParamsSPL = (QDParamsSPL) param;

        setCmdCode(QDCmdCode.COMMAND_SPL);

        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("gis_longitude", qdParamsSPL.getLongitude());
        jsonParam.addProperty("gis_latitude", qdParamsSPL.getLatitude());
        jsonParam.addProperty("gis_address", qdParamsSPL.getAddress());

        // For example, chat id "g1" and name "Team" give "to":{"id":"g1","name":"Team"} next to
        // the three gis_ fields.
        JsonObject to = new JsonObject();
        to.addProperty("id", qdParamsSPL.getChatId());
        to.addProperty("name", qdParamsSPL.getChatName());

        jsonParam.add("to", to);

        String content = QDGson.getGson().toJson(jsonParam);

        setContent(content);
    }
}
