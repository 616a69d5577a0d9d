/*
 * Parses command response bodies and fills request properties. parseCmdContent reads the
 * response's "datazip" property, and when it equals 1 it inflates the body with java.util.zip
 * (zlib format) first. The result goes to a JsonContent as a UTF-8 string, or to an XmlContent as
 * a byte stream plus the "fileenc" encoding. changeUsersToCmd works the other way, grouping a user
 * list by ssid into the "ssids" property and one userinfo property per ssid on a request.
 */
package com.eldanix.base.util;

import com.eldanix.base.command.request.QDRequest;
import com.eldanix.base.command.request.QDRequestGRU;
import com.eldanix.base.command.response.QDResponse;
import com.eldanix.base.dao.QDUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.InflaterInputStream;

import org.xmlpull.v1.XmlPullParserException;

public class QDCmdUtil {

    private static final String datazip = "datazip";
    private static final String fileenc = "fileenc";
    public static final String SSIDS = "ssids";
    public static final String TAG = "QDCmdUtil";

    public interface JsonContent {
        void parseJson(String json);
    }

    public interface XmlContent {
        void parseXml(InputStream is, String encoding) throws XmlPullParserException, IOException;
    }

    public static void parseCmdContent(QDResponse response, JsonContent cmdContent) {
        // Only a value of exactly 1 selects the compressed path; any other value reads the body as
        // plain text through getContent.
        boolean needZip = response.getPropToInt(datazip) == 1;
        if (needZip) {
            String k = decompressToStr(response.getContentStream());
            cmdContent.parseJson(k);
        } else {
            cmdContent.parseJson(response.getContent());
        }
    }

    public static void parseCmdContent(QDResponse response, XmlContent cmdContent) {
        String encoding = response.getProp(fileenc);
        boolean needZip = response.getPropToInt(datazip) == 1;
        if (needZip) {
            InputStream is = null;
            try {
                // The whole inflated body is held in memory and wrapped in a new stream; any
                // exception from parsing is logged here and not rethrown.
                byte[] bytes = decompress(response.getContentStream());
                is = new ByteArrayInputStream(bytes);
                cmdContent.parseXml(is, encoding);
            } catch (Exception e) {
                QDLog.e(TAG, "", e);
            }

        } else {
            // On the plain path the response's own stream goes to the parser and is closed in
            // finally, whether parsing succeeds or fails; parse errors are only logged.
            InputStream is = response.getContentStream();
            try {
                cmdContent.parseXml(is, encoding);
            } catch (XmlPullParserException e) {
                QDLog.e(TAG, "", e);
            } catch (IOException e) {
                QDLog.e(TAG, "", e);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    QDLog.e(TAG, "", e);
                }
            }
        }
    }

    private static byte[] decompress(InputStream is) {

        // Reads 1 KB chunks until read returns -1 or 0; an IOException part way through is printed
        // and the bytes inflated so far are returned, so a corrupt body can yield a partial or
        // empty array, and closing ifi also closes the stream passed in.
        InflaterInputStream ifi = new InflaterInputStream(is);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
        try {
            byte[] data = new byte[1024];
            while (true) {
                int rsize = ifi.read(data);
                if (rsize <= 0) {
                    break;
                }
                bos.write(data, 0, rsize);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                ifi.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        byte[] bytes = bos.toByteArray();

        try {
            // Decodes the bytes as UTF-8 only to log their length and full text; the returned
            // array is the same one.
            QDLog.e("decompress zip", "byte length" + bytes.length);
            String k = new String(bytes, "utf8");
            QDLog.e("decompress zip", "" + k);
            QDLog.e("decompress zip", "str length " + k.length());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * Same inflate loop as decompress, but it returns the UTF-8 text, built from whatever bytes
     * were read before any failure.
     */
    public static String decompressToStr(InputStream is) {

        String cont = "";

        InflaterInputStream ifi = new InflaterInputStream(is);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
        try {
            byte[] data = new byte[1024];
            while (true) {
                int rsize = ifi.read(data);
                if (rsize <= 0) {
                    break;
                }
                bos.write(data, 0, rsize);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                ifi.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        byte[] bytes = bos.toByteArray();

        try {
            QDLog.e("decompress zip", "byte length" + bytes.length);
            cont = new String(bytes, "utf8");
            QDLog.e("decompress zip", "" + cont);
            QDLog.e("decompress zip", "str length " + cont.length());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return cont;
    }


    public static void changeUsersToCmd(QDRequest qdRequest, List<QDUser> userList) {
        // A null request, a null list or an empty list leaves the request untouched.
        if (null == userList || null == qdRequest || 0 == userList.size()) {
            return;
        }
        List<String> ssids = new ArrayList<String>();
        Map<String, List<QDUser>> ssidMap = new HashMap<String, List<QDUser>>();
        // Groups users by ssid; the ssids list keeps first-appearance order, and that order fixes
        // the 1-based index in each property key.
        for (QDUser user : userList) {
            if (ssids.contains(user.getSsid())) {
                List<QDUser> users = ssidMap.get(user.getSsid());
                users.add(user);
            } else {
                ssids.add(user.getSsid());
                List<QDUser> users = new ArrayList<QDUser>();
                users.add(user);
                ssidMap.put(user.getSsid(), users);
            }
        }
        StringBuilder ssidBuilder = new StringBuilder();
        StringBuilder[] ssidUserInfoKeyBuilder = new StringBuilder[ssids.size()];
        StringBuilder[] ssidUserInfoValueBuilder = new StringBuilder[ssids.size()];
        for (int i = 0; i < ssids.size(); i++) {           //设置ssids
            String ssid = ssids.get(i);
            ssidBuilder.append(ssid).append(",");
            ssidUserInfoKeyBuilder[i] = new StringBuilder();
            // Produces keys such as ssid1_userinfos and ssid2_userinfos, in that order.
            ssidUserInfoKeyBuilder[i].append("ssid").append(i + 1).append("_userinfos");
            List<QDUser> users = ssidMap.get(ssid);
            ssidUserInfoValueBuilder[i] = new StringBuilder();
            for (QDUser user : users) {
                // Other requests get ";name|" per user and a QDRequestGRU gets only "|"; after the
                // final "|" is removed, users a and c under one ssid give ";a|;c", or "|" for a
                // QDRequestGRU, and a lone GRU user gives an empty value.
                if (!(qdRequest instanceof QDRequestGRU)) {
                    ssidUserInfoValueBuilder[i].append(";").append(user.getName());
                }
                ssidUserInfoValueBuilder[i].append("|");
            }
            ssidUserInfoValueBuilder[i].deleteCharAt(ssidUserInfoValueBuilder[i].length() - 1);  //去掉最后的
        }
        // The list is non-empty here, so there is always a trailing comma to drop; users with
        // ssids s1, s2, s1 give "s1,s2".
        ssidBuilder.deleteCharAt(ssidBuilder.length() - 1);
        qdRequest.setProp(SSIDS, ssidBuilder.toString());
        for (int i = 0; i < ssidUserInfoKeyBuilder.length; i++) {
            qdRequest.setProp(ssidUserInfoKeyBuilder[i].toString(), ssidUserInfoValueBuilder[i].toString());
        }

    }


}
