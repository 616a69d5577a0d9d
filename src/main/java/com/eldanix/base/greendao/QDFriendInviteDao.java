/*
 * Maps QDFriendInvite objects to rows of the SQLite table FINVITE through greenDAO's AbstractDao,
 * keyed by the string guid. Seven columns keep one order across Properties, createTable, both
 * bindValues overloads and both readEntity overloads, which must change together. AbstractDao
 * writes entities through bindValues, reads them back through readKey and readEntity, and uses
 * getKey, hasKey and updateKeyAfterInsert to find the guid that identifies each one.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDFriendInvite;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FINVITE".
*/
public class QDFriendInviteDao extends AbstractDao<QDFriendInvite, String> {

    /**
     * Differs from the class name; must match the name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "FINVITE";

    /**
     * Properties of entity QDFriendInvite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Guid is the primary key; ordinals are column positions, so Reply at ordinal 6 is read at
         * offset + 6 and bound at parameter 7.
         */
        public final static Property Guid = new Property(0, String.class, "guid", true, "GUID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property IsRead = new Property(5, int.class, "isRead", false, "IS_READ");
        public final static Property Reply = new Property(6, int.class, "reply", false, "REPLY");
    }


    public QDFriendInviteDao(DaoConfig config) {
        super(config);
    }
    
    public QDFriendInviteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Every column name is double-quoted, which lets DESC, an SQL keyword, serve as a column
        // name. TIME, IS_READ and REPLY hold primitives and are NOT NULL; USER_ID, USER_NAME and
        // DESC accept NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FINVITE\" (" + //
                "\"GUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: guid
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"USER_NAME\" TEXT ," + // 2: userName
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"DESC\" TEXT ," + // 4: desc
                "\"IS_READ\" INTEGER NOT NULL ," + // 5: isRead
                "\"REPLY\" INTEGER NOT NULL);"); // 6: reply
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FINVITE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDFriendInvite entity) {
        // Old bindings are cleared because the statement is reused; a null String is left unbound
        // and stored as NULL, while a null guid fails the NOT NULL key.
        stmt.clearBindings();
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        // time, isRead and reply are primitives, so they are always bound, at one-based indexes 4,
        // 6 and 7.
        stmt.bindLong(4, entity.getTime());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
        stmt.bindLong(6, entity.getIsRead());
        stmt.bindLong(7, entity.getReply());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDFriendInvite entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement, in the same order.
        stmt.clearBindings();
 
        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(1, guid);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        stmt.bindLong(4, entity.getTime());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
        stmt.bindLong(6, entity.getIsRead());
        stmt.bindLong(7, entity.getReply());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The guid key is read at offset + 0, letting the entity start anywhere in a row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDFriendInvite readEntity(Cursor cursor, int offset) {
        // Only the TEXT columns are null-checked; with offset 2, guid is column 2 and reply column
        // 8.
        QDFriendInvite entity = new QDFriendInvite( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // guid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc
            cursor.getInt(offset + 5), // isRead
            cursor.getInt(offset + 6) // reply
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDFriendInvite entity, int offset) {
        // Updates the given entity in place through one setter per column.
        entity.setGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsRead(cursor.getInt(offset + 5));
        entity.setReply(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDFriendInvite entity, long rowId) {
        // The guid is supplied by the caller before insert, so rowId is not used as the key.
        return entity.getGuid();
    }
    
    @Override
    public String getKey(QDFriendInvite entity) {
        if(entity != null) {
            return entity.getGuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDFriendInvite entity) {
        // Unlike getKey, fails on a null entity; a null guid means no key.
        return entity.getGuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, as the setter-based readEntity overload requires.
        return true;
    }
    
}
