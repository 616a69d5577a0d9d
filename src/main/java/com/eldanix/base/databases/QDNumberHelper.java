/*
 * Static greenDAO wrappers for the NUMBER table, where a row is looked up by its id together with
 * a type. The raw update matches on id alone and bypasses the session cache, which is why the
 * lookup clears the session first.
 */
package com.eldanix.base.databases;

import com.eldanix.base.dao.QDNumber;
import com.eldanix.base.greendao.QDNumberDao;

public class QDNumberHelper {

	/**
	 * 简单的插入
	 * 
	 * @param number
	 */
	public static void insertNumber(QDNumber number) {
		QDGreenDaoHelper.getInstance().getSession().getQDNumberDao().insertOrReplace(number);
	}

	public static QDNumber getNumberByIdAndType(String id, int type) {
		QDGreenDaoHelper.getInstance().getSession().clear();
		// unique returns null when no row matches and throws when more than one does.
		return QDGreenDaoHelper.getInstance().getSession().getQDNumberDao().queryBuilder()
				.where(QDNumberDao.Properties.Id.eq(id), QDNumberDao.Properties.Type.eq(type)).unique();
	}

	/**
	 * 更新
	 * 
	 * @param number
	 */
	public static void updateNumber(QDNumber number) {
		QDGreenDaoHelper.getInstance().getSession().getQDNumberDao().update(number);
	}
	/**
	 * 按ID更新数值
	 */
	public static void updateNumber(String id,int number) {
		StringBuilder sqlStr = new StringBuilder();
		sqlStr.append("UPDATE ").append("NUMBER").append(" SET ")
				.append(QDNumberDao.Properties.Number.columnName).append("=? WHERE ").append(QDNumberDao.Properties.Id.columnName)
				.append("=?");

		// Only Id is in the WHERE clause, so rows sharing the id with types 1 and 2 both get the
		// new value.
		String[] selectionArgs = new String[]{"" + number, id};
		QDGreenDaoHelper.getInstance().getSession().getDatabase().execSQL(sqlStr.toString(), selectionArgs);
	}
}
