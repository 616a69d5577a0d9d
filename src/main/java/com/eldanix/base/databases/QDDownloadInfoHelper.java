/*
 * Static wrappers that store and change download records through the shared greenDAO session from
 * QDGreenDaoHelper, which is rechecked against the current login on each call. Reads clear the
 * session cache first so they see rows changed by the raw UPDATE statements here, which write
 * straight to the DOWNLOAD_INFO table and bypass cached entities. Download state is an integer:
 * the code treats 1 as running, 0 as paused and 2 as complete.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDDownloadInfo;
import com.eldanix.base.greendao.QDDownloadInfoDao;

import java.util.List;

public class QDDownloadInfoHelper {

    /**
     * 插入
     *
     * @param item
     */
    public static void insert(QDDownloadInfo item) {
        // insertOrReplace keys on the record's primary key, so an id that already exists
        // overwrites that row instead of failing.
        QDGreenDaoHelper.getInstance().getSession().getQDDownloadInfoDao().insertOrReplace(item);
    }

    /**
     * 修改
     *
     * @param item
     */
    public static void updateInfo(QDDownloadInfo item) {
        QDGreenDaoHelper.getInstance().getSession().getQDDownloadInfoDao().update(item);
    }

    /**
     * 查询
     */
    public static List<QDDownloadInfo> loadAll() {
    	// Cleared so entities cached before a raw UPDATE are not returned with stale state or
    	// length; results come newest CreateDate first.
    	QDGreenDaoHelper.getInstance().getSession().clear();
        return QDGreenDaoHelper.getInstance().getSession().getQDDownloadInfoDao().queryBuilder().orderDesc(QDDownloadInfoDao.Properties.CreateDate).list();
    }

    //删除
    public static void deleteById(String id) {
        QDGreenDaoHelper.getInstance().getSession().getQDDownloadInfoDao().deleteByKey(id);
    }

    //查
    public static QDDownloadInfo getInfoById(String id) {
    	QDGreenDaoHelper.getInstance().getSession().clear();
    	// load returns null when no row has this key.
    	return QDGreenDaoHelper.getInstance().getSession().getQDDownloadInfoDao().load(id);
    }

    //更新下载状态和进度
    public static void updateStateAndReadLength(String md5, int state, long readLength) {
        StringBuilder sqlStr = new StringBuilder();
        sqlStr.append("UPDATE ")
                .append("DOWNLOAD_INFO")
                .append(" SET ").append(QDDownloadInfoDao.Properties.State.columnName)
                .append("=?, ").append(QDDownloadInfoDao.Properties.ReadLength.columnName)
                .append("=? WHERE ").append(QDDownloadInfoDao.Properties.Md5.columnName)
                .append("=?");
        // Values are bound as strings and SQLite converts them by column type; the update hits
        // every row with this md5, not one primary key.
        String[] selectionArgs = new String[]{"" + state, "" + readLength, md5};
        QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sqlStr.toString(), selectionArgs);
    }

    //重置下载状态
    public static void updateState() {
        StringBuilder sqlStr = new StringBuilder();
        sqlStr.append("UPDATE ")
                .append("DOWNLOAD_INFO")
                .append(" SET ").append(QDDownloadInfoDao.Properties.State.columnName)
                .append("=? WHERE ").append(QDDownloadInfoDao.Properties.State.columnName)
                .append("!=?");
        // Any row not complete (state 2) is set to 1, so paused and running rows alike become 1
        // while finished rows keep 2.
        String[] selectionArgs = new String[]{"1", "2"};
        QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sqlStr.toString(), selectionArgs);
    }

    // 向所有状态是1（下载中）变成0（暂停）
    public static void setPauseState() {
        StringBuilder sqlStr = new StringBuilder();
        sqlStr.append("UPDATE ")
                .append("DOWNLOAD_INFO")
                .append(" SET ").append(QDDownloadInfoDao.Properties.State.columnName)
                .append("=? WHERE ").append(QDDownloadInfoDao.Properties.State.columnName)
                .append("=?");
        String[] selectionArgs = new String[]{"0", "1"};
        QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sqlStr.toString(), selectionArgs);
    }

    /**
     * 清除已经完成的数据
     */
    public static void clearCompleteInfo() {
    	// Rows are removed in the database only; entities already cached in the session stay,
    	// which is why loadAll clears the session before reading.
    	QDGreenDaoHelper.getInstance().getSession().getQDDownloadInfoDao().queryBuilder()
                .where(QDDownloadInfoDao.Properties.State.eq(2))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
