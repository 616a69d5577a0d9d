/*
 * Static wrappers over the linkman DAO from the shared QDGreenDaoHelper session: load all, clear,
 * delete one by key, and insert one or a list. Both inserts replace any row already holding the
 * same key; the list form runs in a single transaction.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDLinkman;

import java.util.List;

public class QDLinkmanHelper {

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDLinkmanDao().deleteAll();
    }

    public static List<QDLinkman> loadAll() {
        return QDGreenDaoHelper.getInstance().getSession().getQDLinkmanDao().loadAll();
    }

    public static void insertLinkmanList(List<QDLinkman> list) {
        QDGreenDaoHelper.getInstance().getSession().getQDLinkmanDao().insertOrReplaceInTx(list);
    }

    public static void insertLinkman(QDLinkman linkman) {
        QDGreenDaoHelper.getInstance().getSession().getQDLinkmanDao().insertOrReplace(linkman);
    }

    public static void deleteLinkmanById(String id) {
        QDGreenDaoHelper.getInstance().getSession().getQDLinkmanDao().deleteByKey(id);
    }
}
