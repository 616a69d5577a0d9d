/*
 * Supplies one Gson instance shared by the app instead of building a new one per use.
 */
package com.eldanix.base.util;

import com.google.gson.Gson;

public class QDGson {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
