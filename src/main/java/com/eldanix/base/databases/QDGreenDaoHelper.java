/*
 * Holds the single greenDAO session that the table helpers reach through getInstance, tied to one
 * database file per user id and SSID. Each getInstance call rebuilds the name, for example
 * "im_db_u1_s9", and closes and reopens the file when the login changed, so callers never keep a
 * session for a previous account.
 */
package com.eldanix.base.databases;

import com.eldanix.base.QDClient;
import com.eldanix.base.greendao.DaoMaster;
import com.eldanix.base.greendao.DaoSession;
import com.eldanix.base.model.QDLoginInfo;

import org.greenrobot.greendao.database.Database;

public class QDGreenDaoHelper {

	private static QDOpenHelper mHelper;
	public static DaoSession session;
	private static QDGreenDaoHelper helper;
	
	private static final String DB_PWD = "<DB_PASSWORD>";

	/**
	 * Lazily creates the instance, then always runs createOrOpenDatabase so the session matches
	 * the current login before it is returned.
	 */
	public static QDGreenDaoHelper getInstance() {
		if (helper == null) {
			helper = new QDGreenDaoHelper();
		}
		createOrOpenDatabase();
		return helper;
	}

	public DaoSession getSession() {
		return session;
	}

	// 每个用户和SSID对应一个数据库，切换时重新打开
	private static synchronized void createOrOpenDatabase() {
		String dbName = "im_db_"+QDLoginInfo.getInstance().getUserID() + "_" + QDLoginInfo.getInstance().getSSID();
		if (mHelper == null) {
			mHelper = new QDOpenHelper(QDClient.getInstance().getContext(), dbName, null);
			Database db = mHelper.getWritableDb();
			session = new DaoMaster(db).newSession();
		}
		else if (!mHelper.getDatabaseName().equalsIgnoreCase(dbName)) {
			// The name check ignores case; the old helper is closed before a new one opens the
			// other user's file.
			mHelper.close();
			mHelper = null;
			mHelper = new QDOpenHelper(QDClient.getInstance().getContext(), dbName, null);
			Database db = mHelper.getWritableDb();
			session = new DaoMaster(db).newSession();
		}
		else if (session==null) {
			Database db = mHelper.getWritableDb();
			session = new DaoMaster(db).newSession();
		}
	}

	/**
	 * Closes the database and drops cached entities; the next getInstance call then builds a new
	 * helper and session.
	 */
	public void reset() {
		if (mHelper != null) {
			mHelper.close();
		}
		if (session != null) {
			session.clear();
		}
		mHelper = null;
		session = null;
	}

}
