/*
 * Syncs the bad-word list from a server notice. It records the sync id from param 0 and stops
 * unless the "ischange" prop is 1. When it is 1, it clears the bad-word table, then parses the
 * JSON content into QDBadWord rows and inserts them as one list.
 */
package com.eldanix.base.command.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldanix.base.dao.QDBadWord;
import com.eldanix.base.databases.QDBadWordHelper;
import com.eldanix.base.util.QDCmdUtil;
import com.eldanix.base.util.QDGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步保密词
 */

public class QDResponseNTE_GBW extends ABSResponse {

    private String syncId;

    public QDResponseNTE_GBW(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {

        // The sync id is stored before the change check, so getSyncId() returns it even when
        // nothing was replaced.
        this.syncId = response.getParam(0);

        int isChange = response.getPropToInt("ischange");

        // Any value other than 1, including 0 or a missing prop mapped to another number, leaves
        // the table as it is.
        if (isChange != 1) {
            return;
        }
        //清空表
        QDBadWordHelper.deleteTable();

        // The table is already cleared before this emptiness check. A change notice with empty
        // content therefore leaves the table empty.
        String jsonContent = response.getContent();

        if (!TextUtils.isEmpty(jsonContent)) {

            QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
                @Override
                public void parseJson(String jsonContent) {

                    Type listType = new TypeToken<List<JsonObject>>() {
                    }.getType();

                    Gson gson = QDGson.getGson();

                    // For example, the content [{"t":"1","w":"abc"}] becomes one QDBadWord with
                    // type "1" and word "abc". An object without "t" or "w" makes get() return
                    // null and throws a NullPointerException on getAsString.
                    List<JsonObject> jsonList = gson.fromJson(jsonContent, listType);

                    List<QDBadWord> badWordList = new ArrayList<>();
                    QDBadWord qdBadWord;
                    for (JsonObject jsonObject : jsonList) {
                        qdBadWord = new QDBadWord();

                        qdBadWord.setType(jsonObject.get("t").getAsString());
                        qdBadWord.setWord(jsonObject.get("w").getAsString());

                        badWordList.add(qdBadWord);
                    }

                    QDBadWordHelper.insertDataList(badWordList);


                }
            });
        }
    }

    public String getSyncId() {
        return syncId;
    }

}
