/*
 * Looks up display strings by key in two flat key-to-string maps, each parsed from a JSON object.
 * One comes from JSON handed in at runtime through saveLanguage, the other from the assets file
 * language.json, which init loads. getLanguage looks in the runtime map first and falls back to
 * the asset map, and the two-argument form then fills "{{name}}" placeholders. Until init runs,
 * only runtime data can answer lookups.
 */
package com.huawei.hwmclink.core.util.language;

import android.content.Context;

import com.huawei.hwmfoundation.utils.FileUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：国际化翻译类<p>
 */
public class HCLanguage {
    private static final String TAG = "HCLanguage";

    // 三方提供的国际化数据
    private static Map<String, String> cacheLanMap = new HashMap<>();

    // 本地国际化数据：<如果三方没有提供国际化数据，使用本地的国际化数据>
    private static Map<String, String> localeLanMap = new HashMap<>();
    private static String localeLanguage;
    private static String onlineLanguage;

    private static Context mContext;

    
    /**
     * If saveLanguage already ran, the cached map is rebuilt from that JSON; otherwise it becomes
     * empty.
     */
    public static void init(Context context) {
        HCLog.d(TAG, "HCLanguage | init");
        mContext = context;
        loadCacheLanguage();
        loadLocalLanguage(mContext);
    }


    private static void loadCacheLanguage() {
        HCLog.d(TAG, "loadCacheLanguage");
        // parseLanguage returns an empty map for empty input, so with no saved JSON this clears
        // the cached map rather than leaving it untouched.
        cacheLanMap = parseLanguage(onlineLanguage);
    }

    private static void loadLocalLanguage(Context context) {
        HCLog.d(TAG, "loadLocalLanguage");
        // 获取国际化数据
        localeLanguage = FileUtil.loadCfgFromAssets(context, "language.json");
        localeLanMap = parseLanguage(localeLanguage);
    }

    /**
     * 保存三方国际化数据，并更新缓存
     * @param json 三方提供的国际化数据
     */
    public static void saveLanguage(String json) {
        HCLog.d(TAG, "HCLanguage | saveLanguage");
        // Empty input is ignored, so the previously saved data and its map stay in use.
        if (StringUtil.isEmpty(json)) {
            return;
        }
        onlineLanguage = json;
        // 更新缓存
        cacheLanMap = parseLanguage(json);
    }

    /**
     * 按照key值，把国际化翻译数据解析成对象
     *
     * @param key 国际化键值
     * @return 国际化数据
     */
    public static String getLanguage(String key) {
        String translate = "";
        if (StringUtil.isEmpty(key)) {
            return translate;
        }

        // 如果云国际化数据存在，优先使用
        if (cacheLanMap != null && cacheLanMap.size() > 0) {
            translate = cacheLanMap.get(key);
        } else if (localeLanMap != null && localeLanMap.size() > 0) {
            translate = localeLanMap.get(key);
        }
        if (StringUtil.isEmpty(translate)) {
            // 云国际化数据不存在，使用本地的国际化数据
            if (localeLanMap != null && localeLanMap.size() > 0) {
                translate = localeLanMap.get(key);
            }
        }

        return translate;
    }

    // 带参数翻译
    public static String getLanguage(String key, Map<String, String> param) {
        String translate = getLanguage(key);
        if (param != null && param.size() > 0 && !StringUtil.isEmpty(translate)) {
            // The bare key is tested with contains, but only the "{{key}}" form is replaced.
            // Example: "Hi {{user}}" with user=Ann becomes "Hi Ann".
            for (Map.Entry<String, String> entry : param.entrySet()) {
                if (translate.contains(entry.getKey())) {
                    // 对应参数在国际化字符串里
                    translate = translate.replace("{{" + entry.getKey() + "}}", entry.getValue());
                }
            }
        }
        return translate;
    }

    /**
     * 解析三方国际化数据，返回Map对象
     *
     * @param jsonCfg 国际化数据
     * @return 国际化数据Map对象
     */
    private static Map<String, String> parseLanguage(String jsonCfg) {
        Map<String, String> mapLanguage = new HashMap<>();
        try {
            if (StringUtil.isEmpty(jsonCfg)) {
                return mapLanguage;
            }
            // getString turns non-string values, including nested objects, into their JSON text. A
            // parse error stops the loop, and keys already copied stay in the returned map.
            JSONObject jsonObject = new JSONObject(jsonCfg);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next());
                String value = jsonObject.getString(key);
                mapLanguage.put(key, value);
            }
        } catch (Exception e) {
            HCLog.e("parseLanguage", "parseLanguage occur json excp");
        }

        return mapLanguage;
    }

    /**
     * Parses the "fileProperty" entry, stored as JSON text, and returns its "md5" field, or null
     * if the entry is empty, lacks the field or fails to parse.
     */
    public static String getLanguageSign() {
        String fileCfg = getLanguage("fileProperty");
        if (StringUtil.isEmpty(fileCfg)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(fileCfg);
            if (jsonObject.has("md5")) {
                return jsonObject.getString("md5");
            }
        } catch (JSONException e) {
            HCLog.w("getLanguageSign", "getLanguageSign occur json excp");
        }

        return null;
    }

    public static String getOnlineLanguage() {
        // Rebuilding the cached map does not set onlineLanguage, so this still returns empty until
        // saveLanguage stores data.
        if (StringUtil.isEmpty(onlineLanguage)) {
            loadCacheLanguage();
        }
        return onlineLanguage;
    }

    public static String getLocaleLanguage(Context context) {
        // Reads language.json from assets with the given context on first use, or when init has
        // not loaded it.
        if (StringUtil.isEmpty(localeLanguage)) {
            loadLocalLanguage(context);
        }
        return localeLanguage;
    }

}
