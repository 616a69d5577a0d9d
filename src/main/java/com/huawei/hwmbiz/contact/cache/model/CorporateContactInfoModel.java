/*
 * Holds one corporate directory entry and serialises it to JSON under the keys account, name and
 * number.
 */
package com.huawei.hwmbiz.contact.cache.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业通讯录中的一个人
 */
public class CorporateContactInfoModel {
    private String account;

    private String name;

    private String number;

    public String getAccount() {
        return account;
    }

    /**
     * 显示用的账号
     */
    public String getShowAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    /**
     * A null field is left out, because org.json's put with a null value removes the key.
     */
    public JSONObject getJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("account", account);
            json.put("name", name);
            json.put("number", number);
        } catch (JSONException e) {
            // If a put fails, an empty object is returned instead of a partial one.
            return new JSONObject();
        }
        return json;
    }

    public String getString() {
        return getJSON().toString();
    }
}
