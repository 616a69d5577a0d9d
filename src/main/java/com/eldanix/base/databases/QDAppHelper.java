/*
 * Static wrappers over the app DAO from the shared QDGreenDaoHelper session: clear the table, load
 * every row, or write a list in one transaction, replacing rows with existing keys.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDApp;

import java.util.List;

public class QDAppHelper {

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDAppDao().deleteAll();
    }

    public static List<QDApp> loadAll() {
        return QDGreenDaoHelper.getInstance().getSession().getQDAppDao().loadAll();
    }

    public static void insertAppList(List<QDApp> list) {
        QDGreenDaoHelper.getInstance().getSession().getQDAppDao().insertOrReplaceInTx(list);
    }
}
