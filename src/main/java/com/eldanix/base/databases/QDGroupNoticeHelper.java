/*
 * Static greenDAO wrappers for group notices, reached through the session QDGreenDaoHelper keeps
 * for the current login. IsRead 0 marks unread and 1 read; setReaded flips every 0 to 1 with a raw
 * UPDATE.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDGroupNotice;
import com.eldanix.base.greendao.QDGroupNoticeDao;

import java.util.List;

public class QDGroupNoticeHelper {

	public static void insertNotice(QDGroupNotice notice) {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupNoticeDao().insertOrReplace(notice);
	}

	public static void deleteTable() {
		QDGreenDaoHelper.getInstance().getSession().getQDGroupNoticeDao().deleteAll();
	}

	public static List<QDGroupNotice> loadAll() {
		// Cleared so IsRead values written by setReaded are read fresh; newest Time first.
		QDGreenDaoHelper.getInstance().getSession().clear();
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupNoticeDao().queryBuilder()
				.orderDesc(QDGroupNoticeDao.Properties.Time).list();
	}

	public static int getUnreadCount() {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// The limit caps the count: with 150 unread notices this returns 100.
		return QDGreenDaoHelper.getInstance().getSession().getQDGroupNoticeDao()
				.queryBuilder()
				.where(QDGroupNoticeDao.Properties.IsRead.eq(0))
				.limit(100)
				.list()
				.size();
	}

	public static void setReaded() {
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("GroupNotice").append(" SET ").append(QDGroupNoticeDao.Properties.IsRead.columnName)
				.append("=? WHERE ").append(QDGroupNoticeDao.Properties.IsRead.columnName).append("=?");

		String[] selectionArgs = new String[]{"1", "0"};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sqlStr.toString(), selectionArgs);
	}

}
