/*
 * Static wrappers over the plug DAO from the shared QDGreenDaoHelper session to clear the table,
 * load all rows, or replace-insert a list in one transaction.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDPlug;

import java.util.List;

public class QDPlugHelper {

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDPlugDao().deleteAll();
    }

    public static List<QDPlug> loadAll() {
        return QDGreenDaoHelper.getInstance().getSession().getQDPlugDao().loadAll();
    }

    public static void insertPlugList(List<QDPlug> list) {
        QDGreenDaoHelper.getInstance().getSession().getQDPlugDao().insertOrReplaceInTx(list);
    }
}
