/*
 * Keeps per-account settings in an Android SharedPreferences file: sound, vibrate, mute and hook
 * flags, message text size, a web token with its validity, a last-bad time and a forbidden flag
 * and type. Callers reach it through a lazily created shared instance and must call init first,
 * which picks the file from the current login. Until init runs, every setter drops its value and
 * every getter returns the same default it would use for a missing key. All writes go through one
 * editor and are applied asynchronously.
 */
package com.eldanix.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldanix.base.QDClient;

public class QDSDKConfig {

    /**
     * Candidate values for the message text size; SIZE_NORMAL is the default when none is stored.
     */
    public static final int SIZE_SMALL = 14;
    public static final int SIZE_NORMAL = 16;
    public static final int SIZE_LARGE = 18;

    private static final String CONFIG_SOUND = "sound";
    private static final String CONFIG_VIBRATE = "vibrate";
    private static final String CONFIG_HOOK = "hook";
    private static final String CONFIG_MUTE = "mute";
    private static final String CONFIG_MSG_TEXT_SIZE = "msgTextSize";
    private static final String CONFIG_WEB_VALIDITY = "webValidity";
    private static final String CONFIG_WEB_TOKEN = "webToken";

    private static QDSDKConfig instance;
    private Context context;
    private String spName;
    /**
     * Static, so the file opened by the latest init call is the one all reads and writes use.
     */
    private static SharedPreferences sp;
    SharedPreferences.Editor edit;


    public static QDSDKConfig getInstance() {
        if (instance == null) {
            instance = new QDSDKConfig();
        }
        return instance;
    }


    public void init(Context context) {
        // The file name combines user ID and SSID, e.g. "u1" and "s9" give "sp_u1_s9", so each
        // login keeps separate settings and calling init again after a login change switches
        // files.
        spName = "sp_"+QDClient.getInstance().getLoginInfo().getUserID()+"_"+QDClient.getInstance().getLoginInfo().getSSID();
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // One editor is kept and reused, so each setter changes only its own key and then applies.
        edit = sp.edit();
    }

    public void setConfigSound(boolean isHava) {
        // Before init the value is silently discarded.
        if(sp == null || edit == null) return;
        edit.putBoolean(CONFIG_SOUND, isHava);
        // apply updates the in-memory preferences at once, so the matching getter sees the new
        // value even before the disk write finishes.
        edit.apply();
    }

    public boolean isHaveSound() {
        // Sound and vibrate default to on, while mute and hook default to off.
        if(sp == null) return true;
        return sp.getBoolean(CONFIG_SOUND, true);
    }

    public void setConfigVibrate(boolean isHava) {
        if(sp == null || edit == null) return;
        edit.putBoolean(CONFIG_VIBRATE, isHava);
        edit.apply();
    }

    public boolean isHaveVibrate() {
        if(sp == null) return true;
        return sp.getBoolean(CONFIG_VIBRATE, true);
    }

    public void setConfigMute(boolean isHava) {
        if(sp == null || edit == null) return;
        edit.putBoolean(CONFIG_MUTE, isHava);
        edit.apply();
    }

    public boolean isHaveMute() {
        if(sp == null) return false;
        return sp.getBoolean(CONFIG_MUTE, false);
    }

    public void setConfigHook(boolean isHook) {
        if(sp == null || edit == null) return;
        edit.putBoolean(CONFIG_HOOK, isHook);
        edit.apply();
    }

    public boolean isHaveHook() {
        if(sp == null) return false;
        return sp.getBoolean(CONFIG_HOOK, false);
    }

    public void setConfigMsgTextSize(int size) {
        if(sp == null || edit == null) return;
        // Any int is stored; it is not checked against the three size constants.
        edit.putInt(CONFIG_MSG_TEXT_SIZE, size);
        edit.apply();
    }

    public int getMsgTextSize() {
        // Falls back to 16 (SIZE_NORMAL) before init or when never set.
        if(sp == null) return SIZE_NORMAL;
        return sp.getInt(CONFIG_MSG_TEXT_SIZE, SIZE_NORMAL);
    }


    public long getWebValidity() {
        if(sp == null) return 0;
        return sp.getLong(CONFIG_WEB_VALIDITY, 0L);
    }

    public String getWebToken() {
        // Returns an empty string both before init and when no token was saved.
        if(sp == null) return "";
        return sp.getString(CONFIG_WEB_TOKEN, "");
    }

    public void setWebValidity(long validity) {
        if(sp == null || edit == null) return;
        edit.putLong(CONFIG_WEB_VALIDITY, validity);
        edit.apply();
    }

    public void setWebToken(String token) {
        if(sp == null || edit == null) return;
        // Passing null to putString removes the key, so getWebToken then returns "".
        edit.putString(CONFIG_WEB_TOKEN, token);
        edit.apply();
    }

    private static final String CONFIG_LAST_BAD_TIME = "lastBadTime";

    public void setLastBadTime(long time) {
        if(sp == null || edit == null) return;
        edit.putLong(CONFIG_LAST_BAD_TIME, time);
        edit.apply();
    }

    public long getLastBadTime() {
        if(sp == null) return 0;
        return sp.getLong(CONFIG_LAST_BAD_TIME, 0L);
    }

    private static final String CONFIG_IS_FORBIDDEN = "isForbidden";

    public void setIsForbidden(boolean isForbidden) {
        if(sp == null || edit == null) return;
        edit.putBoolean(CONFIG_IS_FORBIDDEN, isForbidden);
        edit.apply();
    }

    public boolean getIsForbidden() {
        if(sp == null) return false;
        return sp.getBoolean(CONFIG_IS_FORBIDDEN, false);
    }

    private static final String CONFIG_FORBIDDEN_TYPE = "forbiddenType";

    public void setForbiddenType(int forbiddenType) {
        if(sp == null || edit == null) return;
        edit.putInt(CONFIG_FORBIDDEN_TYPE, forbiddenType);
        edit.apply();
    }

    public int getForbiddenType() {
        if(sp == null) return 0;
        return sp.getInt(CONFIG_FORBIDDEN_TYPE, 0);
    }



}
