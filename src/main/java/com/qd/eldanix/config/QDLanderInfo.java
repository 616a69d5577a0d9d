/*
 * Gives access to the logged-in user. getId reads the user ID from the client's login info and
 * returns an empty string when the info or its ID is null; getSelf looks that ID up in the local
 * user table.
 */
package com.qd.eldanix.config;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.model.QDLoginInfo;

/**
 * 当前登录用户
 */
public class QDLanderInfo {

    private static final QDLanderInfo INSTANCE = new QDLanderInfo();

    public static QDLanderInfo getInstance() {
        return INSTANCE;
    }

    public String getId() {
        QDLoginInfo info = QDClient.getInstance().getLoginInfo();
        return info == null || info.getUserID() == null ? "" : info.getUserID();
    }

    public QDUser getSelf() {
        return QDUserHelper.getUserById(getId());
    }
}
