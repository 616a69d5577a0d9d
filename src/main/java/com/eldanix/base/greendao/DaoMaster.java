/*
 * Defines the greenDAO schema at version 9. createAllTables and dropAllTables run the same twenty
 * table DAOs, the constructor registers those twenty DAO classes with the base master, and
 * newSession hands out sessions with this master's database and DAO configs. The nested OpenHelper
 * creates every table when Android first creates the database file. The three lists use one order,
 * and a new entity has to be added to all three.
 */
package com.eldanix.base.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 9): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the base master and OpenHelper. Android compares it with the version stored in
     * the database file to decide whether an upgrade runs, so it has to rise when the tables
     * change.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists true keeps existing tables; false makes a clash an SQL error.
        QDUserDao.createTable(db, ifNotExists);
        QDConversationDao.createTable(db, ifNotExists);
        QDGroupMemberDao.createTable(db, ifNotExists);
        QDFriendInviteDao.createTable(db, ifNotExists);
        QDGroupDao.createTable(db, ifNotExists);
        QDRelationDao.createTable(db, ifNotExists);
        QDDeptDao.createTable(db, ifNotExists);
        QDNumberDao.createTable(db, ifNotExists);
        QDBadWordDao.createTable(db, ifNotExists);
        QDGroupNoticeDao.createTable(db, ifNotExists);
        QDDownloadInfoDao.createTable(db, ifNotExists);
        QDUploadInfoDao.createTable(db, ifNotExists);
        QDFriendDao.createTable(db, ifNotExists);
        QDLinkmanDao.createTable(db, ifNotExists);
        QDAppDao.createTable(db, ifNotExists);
        QDPlugDao.createTable(db, ifNotExists);
        QDCompanyDao.createTable(db, ifNotExists);
        QDSyncIdDao.createTable(db, ifNotExists);
        QDMessageDao.createTable(db, ifNotExists);
        QDOrderDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        QDUserDao.dropTable(db, ifExists);
        QDConversationDao.dropTable(db, ifExists);
        QDGroupMemberDao.dropTable(db, ifExists);
        QDFriendInviteDao.dropTable(db, ifExists);
        QDGroupDao.dropTable(db, ifExists);
        QDRelationDao.dropTable(db, ifExists);
        QDDeptDao.dropTable(db, ifExists);
        QDNumberDao.dropTable(db, ifExists);
        QDBadWordDao.dropTable(db, ifExists);
        QDGroupNoticeDao.dropTable(db, ifExists);
        QDDownloadInfoDao.dropTable(db, ifExists);
        QDUploadInfoDao.dropTable(db, ifExists);
        QDFriendDao.dropTable(db, ifExists);
        QDLinkmanDao.dropTable(db, ifExists);
        QDAppDao.dropTable(db, ifExists);
        QDPlugDao.dropTable(db, ifExists);
        QDCompanyDao.dropTable(db, ifExists);
        QDSyncIdDao.dropTable(db, ifExists);
        QDMessageDao.dropTable(db, ifExists);
        QDOrderDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in StandardDatabase and delegates, so both constructors
        // register the same DAOs.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DAO config into daoConfigMap, which both newSession methods
        // pass to the new DaoSession.
        registerDaoClass(QDUserDao.class);
        registerDaoClass(QDConversationDao.class);
        registerDaoClass(QDGroupMemberDao.class);
        registerDaoClass(QDFriendInviteDao.class);
        registerDaoClass(QDGroupDao.class);
        registerDaoClass(QDRelationDao.class);
        registerDaoClass(QDDeptDao.class);
        registerDaoClass(QDNumberDao.class);
        registerDaoClass(QDBadWordDao.class);
        registerDaoClass(QDGroupNoticeDao.class);
        registerDaoClass(QDDownloadInfoDao.class);
        registerDaoClass(QDUploadInfoDao.class);
        registerDaoClass(QDFriendDao.class);
        registerDaoClass(QDLinkmanDao.class);
        registerDaoClass(QDAppDao.class);
        registerDaoClass(QDPlugDao.class);
        registerDaoClass(QDCompanyDao.class);
        registerDaoClass(QDSyncIdDao.class);
        registerDaoClass(QDMessageDao.class);
        registerDaoClass(QDOrderDao.class);
    }

    public DaoSession newSession() {
        // Session scope: within one session, loading the same key yields the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, for example IdentityScopeType.None to cache nothing.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when Android creates the database file, not on later opens.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because a new file holds no tables yet.
            createAllTables(db, false);
        }
    }

}
