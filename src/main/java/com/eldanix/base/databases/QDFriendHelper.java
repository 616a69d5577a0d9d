/*
 * Static wrappers over the friend DAO from the shared QDGreenDaoHelper session: load all, clear,
 * delete one by key, and insert one or a list. Both inserts replace an existing row with the same
 * key, and the list form runs in one transaction.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDFriend;

import java.util.List;

public class QDFriendHelper {

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDFriendDao().deleteAll();
    }

    public static List<QDFriend> loadAll() {
        return QDGreenDaoHelper.getInstance().getSession().getQDFriendDao().loadAll();
    }

    public static void insertFriendList(List<QDFriend> list) {
        QDGreenDaoHelper.getInstance().getSession().getQDFriendDao().insertOrReplaceInTx(list);
    }

    public static void insertFriend(QDFriend friend) {
        QDGreenDaoHelper.getInstance().getSession().getQDFriendDao().insertOrReplace(friend);
    }

    public static void deleteFriend(String id) {
        QDGreenDaoHelper.getInstance().getSession().getQDFriendDao().deleteByKey(id);
    }
}
