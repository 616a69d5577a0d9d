/*
 * Static helpers for the user table in the shared greenDAO session. They cover bulk and single
 * writes, deletes by key, loads, a level filter against the logged-in account, and a raw search
 * that joins users with relations. getUserById clears the session before reading, while getAllUser
 * and getUserIdsLtSelfLevel do not, so those two may return entities that are already cached.
 */
package com.eldanix.base.databases;

import android.database.Cursor;

import com.eldanix.base.client.QDIMClient;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.greendao.QDRelationDao;
import com.eldanix.base.greendao.QDUserDao;
import com.eldanix.base.util.QDStringUtil;

import java.util.ArrayList;
import java.util.List;

public class QDUserHelper {

    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDUserDao().deleteAll();
    }

    public static void insertUsers(List<QDUser> users) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .insertOrReplaceInTx(users);
    }

    /**
     * Single-user overload; replaces an existing row with the same key.
     */
    public static void insertUsers(QDUser user) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .insertOrReplace(user);
    }

    public static void updateUser(QDUser user) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .update(user);
    }

    public static void deleteUserById(String id) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .deleteByKey(id);
    }

    /**
     * Converts the id list to an array and deletes all keys in one transaction; an empty list
     * deletes nothing.
     */
    public static void deleteUserByIdList(List<String> id) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .deleteByKeyInTx(id.toArray(new String[0]));
    }


    public static List<QDUser> getAllUser() {
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .loadAll();
    }

    public static QDUser getUserById(String id) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .load(id);
    }

    public static List<String> getUserIdsLtSelfLevel() {
        // The logged-in account's "useclevel" config value is turned into the comparison level by
        // QDStringUtil.strToLevel.
        int self = QDStringUtil.strToLevel(QDIMClient.getInstance().getLoginInfo().getConfig("useclevel"));
        // Level.lt is strictly less than: with self at 3, users at levels 0 to 2 are returned and
        // users at level 3 are not.
        List<QDUser> users = QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUserDao()
                .queryBuilder()
                .where(QDUserDao.Properties.Level.lt(self))
                .list();
        List<String> userIds = new ArrayList<>();
        for (QDUser user : users) {
            userIds.add(user.getId());
        }
        return userIds;

    }

    public static List<QDUser> searchUser(String key) {
        StringBuilder sql = new StringBuilder();
        // Users are joined to relations on user id = ChildId, so only users that are a child in at
        // least one relation are found. DISTINCT collapses a user with several relations into one
        // row. The key is matched as a substring of name, NameSP, NameAP or mobile, and Status
        // must be 1. At most 30 rows come back, in no fixed order.
        sql.append("SELECT DISTINCT u.* FROM ")
                .append("USER")
                .append(" u INNER JOIN ")
                .append("RELATION")
                .append(" r ON (u.")
                .append(QDUserDao.Properties.Id.columnName)
                .append("=r.")
                .append(QDRelationDao.Properties.ChildId.columnName)
                .append(") WHERE (u.")
                .append(QDUserDao.Properties.Name.columnName)
                .append(" LIKE ? OR u.")
                .append(QDUserDao.Properties.NameSP.columnName)
                .append(" LIKE ? OR u.")
                .append(QDUserDao.Properties.NameAP.columnName)
                .append(" LIKE ? OR u.")
                .append(QDUserDao.Properties.Mobile.columnName)
                .append(" LIKE ?")
                .append(") AND u.")
                .append(QDUserDao.Properties.Status.columnName)
                .append("=1 LIMIT 30");
        // One substring pattern per LIKE placeholder, e.g. the key "li" becomes %li% four times.
        String[] args = new String[]{"%" + key + "%", "%" + key + "%", "%" + key + "%", "%" + key + "%"};
        Cursor cursor = QDGreenDaoHelper.getInstance().getSession().getDatabase().rawQuery(sql.toString(), args);
        List<QDUser> list = new ArrayList<>();
        try {
            for (boolean hasNext = cursor.moveToFirst(); hasNext; hasNext = cursor.moveToNext()) {
                // readEntity at offset 0 reads the user columns, which are the only columns u.*
                // selects. These entities are built from the row, not taken from the session
                // cache.
                list.add(QDGreenDaoHelper.getInstance().getSession().getQDUserDao().readEntity(cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }


}
