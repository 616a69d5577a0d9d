/*
 * Turns a login reply into state on the shared QDLoginInfo singleton. On failure it only keeps the
 * error code and mobile number. On success it copies positional params and named props into the
 * login info. It then resolves server addresses from the "serverinfo" JSON and reads permission
 * limits from the "imace" JSON list. Finally it initialises message encryption. A separate helper
 * scans a role XML string for one limit value.
 */
package com.eldanix.base.command.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.model.gd.QDAceModel;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.encrypt.QDEncryptUtil;
import com.eldanix.base.util.encrypt.QDSHA;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class QDResponseLGN extends ABSResponse {
    public static final String TAG = "QDResponseLGN";

    /**
     * Set only on the failure path. After a successful login it keeps its default of 0.
     */
    private int errorCode;//登录错误时的错误码
    private QDLoginInfo loginInfo;
    private String mobile;

    /**
     * These constants are the keys looked up in the "serverinfo" JSON object, which maps a
     * server-type number to an address.
     */
    private static final String SERVER_TYPE_LOGIN = "1";
    private static final String SERVER_TYPE_FILE = "7";     //文件服务器
    private static final String SERVER_TYPE_WEBAPI = "20";  //webapi服务器
    private static final String SERVER_TYPE_WEBFILE = "21"; //webfile服务器
    private static final String SERVER_TYPE_VIDEO = "22";   //多媒体服务器

    public QDResponseLGN(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {

        // On failure the singleton is left untouched, so getLoginInfo() returns null for this
        // response.
        if (!isCorrect()) {
            errorCode = response.getParamToInt(0);
            mobile = response.getProp("mobile");
            return;
        }

        // The singleton is shared, so every successful login overwrites the values from the
        // previous one.
        loginInfo = QDLoginInfo.getInstance();
        loginInfo.setUserID(response.getParam(0));
        loginInfo.setSSID(response.getParam(1));
        loginInfo.setAccount(response.getParam(2));
        loginInfo.setUserName(response.getParam(3));
        loginInfo.setSessionID(response.getParam(4));
        loginInfo.setServerID(response.getParam(5));
        loginInfo.setLifeTime(response.getParam(6));
        // Only the exact string "1" in param 7 marks an admin. Any other value, such as "0" or
        // "true", gives false.
        loginInfo.setAdmin(response.getParam(7).equals("1"));
        loginInfo.setSTime(response.getProp("stime"));
        loginInfo.setBody(response.getContent());
        // The full prop map must be stored before getConfig("serverinfo") below, because that
        // lookup reads from this map.
        loginInfo.setConfigMap(response.getAllProps());
        loginInfo.setUserPic(response.getProp("upic"));

        String appidStr = response.getProp("appid");
        String appsecret = response.getProp("appsecret");

        loginInfo.setAppid(appidStr);
        loginInfo.setAppSecret(appsecret);

        // The auth value is the SHA-256 of appid followed directly by appsecret, with no
        // separator. For example, "a1" and "s9" hash the string "a1s9".
        String tempAuth = QDSHA.SHA256(appidStr + appsecret);

        loginInfo.setAuthen(tempAuth);

        String serverinfo = loginInfo.getConfig("serverinfo");
        Gson gson = QDGson.getGson();

        // Each of the four addresses is set on every login, using "" when it is absent. Without
        // this, stale addresses from an earlier login would remain on the singleton.
        if (!TextUtils.isEmpty(serverinfo)) {

            JsonObject asJsonObject = gson.fromJson(serverinfo, JsonObject.class);

            // For example, serverinfo {"7":"host:80","20":"api"} sets the file server to "host:80"
            // and the web API server to "api". The webfile and media servers become "".
            if (asJsonObject.has(SERVER_TYPE_FILE)) {
                String asString = asJsonObject.get(SERVER_TYPE_FILE).getAsString();
                //获取文件服务器地址
                loginInfo.setFileServer(asString);
            } else {
                loginInfo.setFileServer("");
            }

            if (asJsonObject.has(SERVER_TYPE_WEBAPI)) {
                String asString = asJsonObject.get(SERVER_TYPE_WEBAPI).getAsString();
                //获取webApi地址
                loginInfo.setWebApiServer(asString);
            } else {
                loginInfo.setWebApiServer("");
            }

            if (asJsonObject.has(SERVER_TYPE_WEBFILE)) {

                String asString = asJsonObject.get(SERVER_TYPE_WEBFILE).getAsString();
                //获取webFile地址
                loginInfo.setWebFileServer(asString);
            } else {
                loginInfo.setWebFileServer("");
            }

            if (asJsonObject.has(SERVER_TYPE_VIDEO)) {

                String asString = asJsonObject.get(SERVER_TYPE_VIDEO).getAsString();
                //获取媒体服务器地址
                loginInfo.setMediaServer(asString);
            } else {
                loginInfo.setMediaServer("");
            }

        } else {
            loginInfo.setFileServer("");
            loginInfo.setWebApiServer("");
            loginInfo.setWebFileServer("");
            loginInfo.setMediaServer("");
        }

        // "imace" is expected to be a JSON array of name/value objects. Names not listed in the
        // switch are ignored.
        String imace = response.getProp("imace");

        if (!TextUtils.isEmpty(imace)) {
            try {
                Type listType = new TypeToken<ArrayList<QDAceModel>>() {
                }.getType();
                List<QDAceModel> aceModelList = gson.fromJson(imace, listType);

                for (QDAceModel item : aceModelList) {

                    // A null name would throw inside the switch. The catch below swallows that and
                    // any parse error, so limits set before the failure stay in place.
                    switch (item.getName()) {

                        case "attach_size_limit":

                            loginInfo.setAttachSizeLimit(item.getValue());

                            break;

                        case "batch_person_limit":

                            loginInfo.setBatchPersonLimit(item.getValue());

                            break;
                        case "msg_ace":

                            loginInfo.setMsgAce(item.getValue());

                            break;
                        case "profile_edit":


                            loginInfo.setProfileEdit(item.getValue());

                            break;
                        case "profile_view":


                            loginInfo.setProfileView(item.getValue());

                            break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The secret and the encrypt flag are passed even when the "imace" parsing above failed,
        // because that failure is caught.
        QDEncryptUtil.getInstance().init(response.getProp("msgsecret"), response.getPropToInt("msgencrypt"));
    }

    public QDLoginInfo getLoginInfo() {
        return loginInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Walks the XML for <i> elements whose s1 attribute is "net_speed_upload_limit" and returns
     * their s2 attribute. When several match, the last one wins. The result is "" if none match or
     * if parsing fails.
     */
    public String parseRoleXML(String xmlRole) {

        String limit = "";
        try {
            // 获取XmlPullParserFactory实例
            XmlPullParserFactory factory = XmlPullParserFactory
                    .newInstance();
            // 获取XmlPullParser的实例
            XmlPullParser xmlPull = factory.newPullParser();
            // 设置输入流 xml文件
            xmlPull.setInput(new StringReader(xmlRole));
            // 获得事件类型
            int eventType = xmlPull.getEventType();
            String tagName = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName() is null on non-tag events, but it is only compared inside the
                // START_TAG case, where it is set.
                tagName = xmlPull.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equals("i")) {
                            String attrValue = xmlPull.getAttributeValue(null,
                                    "s1");
                            // An <i> element with no s1 attribute makes getAttributeValue return
                            // null. Calling equals on that throws a NullPointerException, which is
                            // not one of the two caught types.
                            if (attrValue
                                    .equals("net_speed_upload_limit")) {
                                limit = xmlPull.getAttributeValue(null,
                                        "s2");
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = xmlPull.next();
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return limit;
    }

}
