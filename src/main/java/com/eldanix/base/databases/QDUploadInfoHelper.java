/*
 * Static helpers that store upload records keyed by md5 in the shared greenDAO session and change
 * their State column. State is changed with raw UPDATE statements that bypass cached entities,
 * which is why loadAll and getInfoByMd5 clear the session before reading.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDUploadInfo;
import com.eldanix.base.greendao.QDUploadInfoDao;

import java.util.List;

public class QDUploadInfoHelper {

    /**
     * Replaces any existing record with the same key, so saving the same md5 twice keeps one row.
     */
    public static void insert(QDUploadInfo info) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUploadInfoDao()
                .insertOrReplace(info);
    }


    public static void deleteTable() {
        QDGreenDaoHelper.getInstance().getSession().getQDUploadInfoDao().deleteAll();
    }

    public static List<QDUploadInfo> loadAll() {
        // Clearing first makes the returned records show State values written by updateState;
        // records come back newest CreateDate first.
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUploadInfoDao()
                .queryBuilder()
                .orderDesc(QDUploadInfoDao.Properties.CreateDate)
                .list();
    }

    /**
     * Returns null if no record has this md5 as its key.
     */
    public static QDUploadInfo getInfoByMd5(String md5) {
        QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUploadInfoDao()
                .load(md5);
    }

    public static void updateInfo(QDUploadInfo info) {
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getQDUploadInfoDao()
                .update(info);
    }

    public static void updateState(String md5) {
        String sql = "UPDATE " + "UPLOAD_INFO" + " SET "
                + QDUploadInfoDao.Properties.State.columnName
                + "=? WHERE "
                + QDUploadInfoDao.Properties.Md5.columnName
                + "=?";
        // This overload always resets State to 0; the other one binds the given state as text,
        // e.g. 3 becomes "3".
        String[] bindArgs = new String[]{"0", md5};
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getDatabase()
                .execSQL(sql, bindArgs);
    }

    public static void updateState(String md5, int state) {
        String sql = "UPDATE " + "UPLOAD_INFO" + " SET "
                + QDUploadInfoDao.Properties.State.columnName
                + "=? WHERE "
                + QDUploadInfoDao.Properties.Md5.columnName
                + "=?";
        String[] bindArgs = new String[]{state + "", md5};
        QDGreenDaoHelper.getInstance()
                .getSession()
                .getDatabase()
                .execSQL(sql, bindArgs);
    }


}
