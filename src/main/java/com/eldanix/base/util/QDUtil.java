/*
 * Static helpers for device and network facts, identifiers, URL encoding, message de-duplication
 * and conversation upkeep. The two conversation methods share one sequence: load the stored
 * conversation by id or start a new one, overwrite its name, icon, subtitle, time and type from
 * the user or group and the message, save it through QDConversationHelper, then notify
 * QDConversationCallBackManager so conversation listeners refresh. Fields not set there keep their
 * stored values.
 */
package com.eldanix.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.eldanix.base.dao.QDConversation;
import com.eldanix.base.dao.QDGroup;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDConversationHelper;
import com.eldanix.base.manager.listener.QDConversationCallBackManager;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class QDUtil {

    /**
     * 本机第一个非回环 IPv4 地址，没有时为 ""
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces are taken in enumeration order and the first match wins;
            // getNetworkInterfaces may return null, making Collections.list throw the
            // NullPointerException caught below.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // Failures are logged and fall through to the empty-string result.
            QDLog.e("QDUtil", "", e);
        }
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        // A missing ConnectivityManager counts as no network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // True only for an active network that is actually connected, not one merely connecting.
        return info != null && info.isConnected();
    }

    public static String newGuid() {
        return UUID.randomUUID().toString();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 以消息更新（没有时新建）单聊会话，保留原有的置顶与@标记，并通知会话监听
     */
    public static void createPersonConversation(QDUser user, QDMessage message, int type) {
        // The user id doubles as the conversation id, so each user has at most one single-chat
        // conversation.
        QDConversation conversation = QDConversationHelper.getConversationById(user.getId());
        if (conversation == null) {
            conversation = new QDConversation();
            conversation.setId(user.getId());
        }
        conversation.setName(user.getName());
        conversation.setIcon(user.getPic());
        conversation.setSubname(message.getSubject());
        // Stored as the message time divided by 1000; integer division drops the remainder, so
        // 12345 becomes 12.
        conversation.setTime(message.getCreateDate() / 1000);
        conversation.setType(type);
        // Saved before listeners are notified, so a refresh triggered by the callback reads the
        // updated record.
        QDConversationHelper.insertConversation(conversation);
        QDConversationCallBackManager.getInstance().updateConversation();
    }

    /**
     * 以消息更新（没有时新建）群会话，并通知会话监听
     */
    public static void createGroupConversation(QDGroup group, QDMessage message) {
        QDConversation conversation = QDConversationHelper.getConversationById(group.getId());
        if (conversation == null) {
            conversation = new QDConversation();
            // The group id serves as the conversation id; the type is always set to TYPE_GROUP.
            conversation.setId(group.getId());
        }
        conversation.setName(group.getName());
        conversation.setIcon(group.getIcon());
        conversation.setSubname(message.getSubject());
        conversation.setTime(message.getCreateDate() / 1000);
        conversation.setType(QDConversation.TYPE_GROUP);
        QDConversationHelper.insertConversation(conversation);
        QDConversationCallBackManager.getInstance().updateConversation();
    }

    /**
     * URL 编码（UTF-8），decodeString 的逆运算
     */
    public static String encoderString(String str) {
        try {
            // Spaces become "+" and non-ASCII characters become UTF-8 percent escapes; the catch
            // keeps the input unchanged.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String decodeString(String str) {
        try {
            // Malformed escapes such as "%zz" raise IllegalArgumentException, so such input comes
            // back unchanged instead of failing.
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return str;
        }
    }

    /**
     * 按消息 ID 去重，保留先出现的
     */
    public static List<QDMessage> removeDuplicate(List<QDMessage> list) {
        Set<String> ids = new HashSet<>();
        List<QDMessage> result = new ArrayList<>();
        for (QDMessage message : list) {
            // HashSet.add returns false for an id already seen, so later duplicates are dropped
            // and the first occurrence keeps its position; a null id counts once like any other
            // value.
            if (ids.add(message.getMsgId())) {
                result.add(message);
            }
        }
        return result;
    }
}
