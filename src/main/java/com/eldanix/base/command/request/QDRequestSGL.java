/*
 * Builds the JSON body for the SGL command from a location-parameter object, pairing the
 * coordinates and address with a flat group id; the result is stored through the inherited setters
 * as a command code plus a serialized content string.
 */
package com.eldanix.base.command.request;

import com.google.gson.JsonObject;
import com.eldanix.base.command.request.param.QDParamsSPL;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDCmdCode;

public class QDRequestSGL extends QDRequest {

    public QDRequestSGL(QDParamsSPL paramsSPL) {
        super(paramsSPL);
    }

    @Override
    public void createCmd(Object param) {

        // The cast assumes callers pass the same QDParamsSPL type the constructor received; any
        // other type throws ClassCastException.
        QDParamsSPL qdParamsSPL = (QDParamsSPL) param;

        setCmdCode(QDCmdCode.COMMAND_SGL);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gis_longitude", qdParamsSPL.getLongitude());
        jsonObject.addProperty("gis_latitude", qdParamsSPL.getLatitude());
        jsonObject.addProperty("gis_address", qdParamsSPL.getAddress());
        // Unlike the SPL request, the chat id goes in as a top-level "groupid" key and the chat
        // name is not sent.
        jsonObject.addProperty("groupid", qdParamsSPL.getChatId());

        String content = QDGson.getGson().toJson(jsonObject);

        setContent(content);
    }
}
