/*
 * Holds the process-wide login state. getInstance creates the shared object on first use. init
 * replaces it with the copy saved as JSON under the key "info" in the qd_login_info preferences,
 * and save writes the current object back the same way. Until init has supplied a Context, save
 * does nothing and each server getter returns its field unchanged. The four server getters read an
 * override from the SETTINGS preferences and fall back to the field, and setSTime also records how
 * far the server clock is from the device clock.
 */
package com.eldanix.base.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDStringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前登录信息（单例）。save() 存入 SharedPreferences，init() 启动时读回。
 * 各服务器地址可由设置文件 {@link #SETTINGS} 中的同名键覆盖。
 */
public class QDLoginInfo {

    public static final int LOGIN_TIME_OUT = -1;
    /**
     * 服务器地址设置：键 file_server、web_api_server、web_file_server、media_server
     */
    public static final String SETTINGS = "qd_im_settings";
    /**
     * This preferences file holds the saved JSON copy of this object. It is separate from
     * SETTINGS, so rewriting the copy in save never touches the server overrides.
     */
    private static final String PREFS = "qd_login_info";

    /**
     * init may replace this object, so keep calling getInstance rather than caching the returned
     * reference.
     */
    private static QDLoginInfo instance;
    /**
     * Marked transient so Gson leaves it out of the saved JSON, since Gson skips transient fields
     * by default. init sets it again on the restored copy.
     */
    private transient Context context;

    private String userID;
    private String SSID;
    private String account;
    private String userName;
    private String sessionID;
    private String serverID;
    private String lifeTime;
    private boolean admin;
    private String sTime;
    private String body;
    private String userPic;
    private String appid;
    private String appSecret;
    private String authen;
    private String fileServer;
    private String webApiServer;
    private String webFileServer;
    private String mediaServer;
    private String attachSizeLimit;
    private String batchPersonLimit;
    private String msgAce;
    private String profileEdit;
    private String profileView;
    private int loginPort;
    private String loginServer;
    private String password;
    private int uploadLimit;
    /**
     * Starts empty, and setConfigMap stores a copy, so later edits to the caller's map do not
     * reach it. After a restore it holds whatever the JSON held, which can be an explicit null;
     * getConfig checks for that.
     */
    private Map<String, String> configMap = new HashMap<>();
    /**
     * Server time minus device time in milliseconds, written only by setSTime. It is saved with
     * the other fields, so a restored copy keeps the offset measured when it was saved.
     */
    private long sTimeOffset;

    /**
     * Synchronized so that two threads making the first call at once get the same object.
     */
    public static synchronized QDLoginInfo getInstance() {
        if (instance == null) {
            instance = new QDLoginInfo();
        }
        return instance;
    }

    /**
     * If saved JSON exists, swaps the shared instance for the restored copy; with no saved data
     * the current object stays and only gains the Context. It keeps the application Context, so no
     * Activity is held by the shared object.
     */
    public void init(Context ctx) {
        context = ctx.getApplicationContext();
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("info", null);
        if (!TextUtils.isEmpty(json)) {
            // Gson builds a new object whose context is null, because that field was never
            // written; the next line sets it.
            QDLoginInfo saved = QDGson.getGson().fromJson(json, QDLoginInfo.class);
            saved.context = context;
            // The object init was called on keeps its old fields, so use getInstance after init to
            // get the restored data.
            instance = saved;
        }
    }

    /**
     * apply() writes in the background. Nothing is written before init has set the Context.
     */
    public void save() {
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("info", QDGson.getGson().toJson(this)).apply();
        }
    }

    /**
     * Returns the value stored under key in the SETTINGS file, or value when the key is absent or
     * there is no Context. Example: with file_server stored as "a" and fileServer set to "b",
     * getFileServer returns "a"; with nothing stored it returns "b".
     */
    private String setting(String key, String value) {
        if (context == null) {
            return value;
        }
        SharedPreferences sp = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        return sp.getString(key, value);
    }

    /**
     * Returns null for an unknown key and when the map itself is null.
     */
    public String getConfig(String key) {
        return configMap == null ? null : configMap.get(key);
    }

    /**
     * Stores a copy of the map. Passing null throws, because HashMap's copy constructor needs a
     * map.
     */
    public void setConfigMap(Map<String, String> configMap) {
        this.configMap = new HashMap<>(configMap);
    }

    /**
     * 服务器时间与本机时间之差（毫秒）
     */
    public long getSTimeOffset() {
        return sTimeOffset;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getLifeTime() {
        return lifeTime;
    }

    public void setLifeTime(String lifeTime) {
        this.lifeTime = lifeTime;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getSTime() {
        return sTime;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
        // The parsed value is compared with System.currentTimeMillis, so it has to be milliseconds
        // since the epoch; a parsed 0 leaves the offset at 0. Example: sTime "1000500" read when
        // the device clock shows 1000000 gives an offset of 500.
        long server = QDStringUtil.strToLong(sTime);
        sTimeOffset = server == 0 ? 0 : server - System.currentTimeMillis();
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAuthen() {
        return authen;
    }

    public void setAuthen(String authen) {
        this.authen = authen;
    }

    /**
     * 设置 file_server 有值时以设置为准（测试与本机运行指向 127.0.0.1）
     */
    public String getFileServer() {
        return setting("file_server", fileServer);
    }

    public void setFileServer(String fileServer) {
        // Sets only the fallback; a file_server value already stored in SETTINGS still wins in
        // getFileServer.
        this.fileServer = fileServer;
    }

    /**
     * 设置 web_api_server 有值时以设置为准（测试与本机运行指向 127.0.0.1）
     */
    public String getWebApiServer() {
        return setting("web_api_server", webApiServer);
    }

    public void setWebApiServer(String webApiServer) {
        // Sets only the fallback; a web_api_server value in SETTINGS still wins in
        // getWebApiServer.
        this.webApiServer = webApiServer;
    }

    /**
     * 设置 web_file_server 有值时以设置为准（测试与本机运行指向 127.0.0.1）
     */
    public String getWebFileServer() {
        return setting("web_file_server", webFileServer);
    }

    public void setWebFileServer(String webFileServer) {
        // Sets only the fallback; a web_file_server value in SETTINGS still wins in
        // getWebFileServer.
        this.webFileServer = webFileServer;
    }

    /**
     * 设置 media_server 有值时以设置为准（测试与本机运行指向 127.0.0.1）
     */
    public String getMediaServer() {
        return setting("media_server", mediaServer);
    }

    public void setMediaServer(String mediaServer) {
        // Sets only the fallback; a media_server value in SETTINGS still wins in getMediaServer.
        this.mediaServer = mediaServer;
    }

    public String getAttachSizeLimit() {
        return attachSizeLimit;
    }

    public void setAttachSizeLimit(String attachSizeLimit) {
        this.attachSizeLimit = attachSizeLimit;
    }

    public String getBatchPersonLimit() {
        return batchPersonLimit;
    }

    public void setBatchPersonLimit(String batchPersonLimit) {
        this.batchPersonLimit = batchPersonLimit;
    }

    public String getMsgAce() {
        return msgAce;
    }

    public void setMsgAce(String msgAce) {
        this.msgAce = msgAce;
    }

    public String getProfileEdit() {
        return profileEdit;
    }

    public void setProfileEdit(String profileEdit) {
        this.profileEdit = profileEdit;
    }

    public String getProfileView() {
        return profileView;
    }

    public void setProfileView(String profileView) {
        this.profileView = profileView;
    }

    public int getLoginPort() {
        return loginPort;
    }

    public void setLoginPort(int loginPort) {
        this.loginPort = loginPort;
    }

    public String getLoginServer() {
        return loginServer;
    }

    public void setLoginServer(String loginServer) {
        this.loginServer = loginServer;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUploadLimit() {
        return uploadLimit;
    }

    public void setUploadLimit(int uploadLimit) {
        this.uploadLimit = uploadLimit;
    }
}
