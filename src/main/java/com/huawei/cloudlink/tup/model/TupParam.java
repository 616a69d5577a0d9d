/*
 * Builds one command for native code: the constructor stamps it with the next sequence number,
 * getRspKey gives the key a reply is matched on, and toString renders the JSON that is sent.
 */
package com.huawei.cloudlink.tup.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条发给 native 的 TUP 命令：{"cmd":..,"sno":..,"description":..,"param":{..}}
 */
public class TupParam {

    private final int cmd;

    private final int sno;

    private final String description;

    private final JSONObject param;

    public TupParam(int cmd, String description, JSONObject param) {
        this.cmd = cmd;
        // Taken at construction, so each instance has its own sno; e.g. cmd 3 built while the
        // counter is at 7 gets sno 8 and key 3_8.
        this.sno = Sno.buildSno();
        this.description = description;
        this.param = param;
    }

    /**
     * 应答按 cmd_sno 匹配
     */
    public String getRspKey() {
        return cmd + "_" + sno;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", cmd);
            json.put("sno", sno);
            json.put("description", description);
            // A null param is sent as an empty object, so the field is always present.
            json.put("param", param != null ? param : new JSONObject());
        } catch (JSONException e) {
            // If building the JSON fails, the command serialises as an empty object.
            return "{}";
        }
        return json.toString();
    }
}
