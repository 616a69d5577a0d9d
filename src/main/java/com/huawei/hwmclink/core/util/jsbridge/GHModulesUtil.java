/*
 * Reads a string value for a key from the assets file "modules.properties", loading the file once
 * into a shared Properties under the class lock and giving "" for any key it lacks.
 */
package com.huawei.hwmclink.core.util.jsbridge;

import android.content.Context;

import com.huawei.hwmlogger.HCLog;

import java.io.InputStream;
import java.util.Properties;

public class GHModulesUtil {
    static Properties props;
    private static final String TAG = "GHModulesUtil";

    public static synchronized String getProperties(Context context, String key) {
        // props is assigned before loading, so a failed open or load leaves it non-null, possibly
        // empty or partly filled, and later calls never retry the load.
        if (props == null) {
            try {
                props = new Properties();
                try (InputStream in = context.getAssets().open("modules.properties")) {
                    props.load(in);
                }
            } catch (Exception e) {
                HCLog.e(TAG, "[getProperties]: " + e.toString());
            }
        }

        String propsValue = "";
        if (props != null) {
            propsValue = props.getProperty(key);
        }

        return propsValue != null ? propsValue : "";
    }
}
