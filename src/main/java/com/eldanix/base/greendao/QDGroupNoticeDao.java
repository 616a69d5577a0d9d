/*
 * Maps QDGroupNotice objects to the five-column GroupNotice table for greenDAO's AbstractDao,
 * keyed by a string ID supplied by the caller. createTable and dropTable handle the schema, and
 * bindValues writes an entity's fields into statement slots 1 to 5. readKey and readEntity read
 * those fields back from a cursor, starting at a given offset.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDGroupNotice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GroupNotice".
*/
public class QDGroupNoticeDao extends AbstractDao<QDGroupNotice, String> {

    public static final String TABLENAME = "GroupNotice";

    /**
     * Properties of entity QDGroupNotice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Subject = new Property(2, String.class, "subject", false, "SUBJECT");
        /**
         * Time is the only long field, so it is read with getLong, whereas the int IsRead uses
         * getInt.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property IsRead = new Property(4, int.class, "isRead", false, "IS_READ");
    }


    public QDGroupNoticeDao(DaoConfig config) {
        super(config);
    }
    
    public QDGroupNoticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME and IS_READ hold primitive fields and so are NOT NULL columns. ID is NOT NULL as
        // the primary key, so a notice must have an id before it is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"GroupNotice\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"SUBJECT\" TEXT ," + // 2: subject
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"IS_READ\" INTEGER NOT NULL);"); // 4: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GroupNotice\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDGroupNotice entity) {
        // clearBindings resets all five slots to NULL, so a null id, name or subject is stored as
        // NULL instead of a value left from a prior entity on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getIsRead());
    }

    /**
     * Must stay in step with the DatabaseStatement overload above; both bind the same five slots.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QDGroupNotice entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getIsRead());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * With offset 3 the id comes from column 3 and isRead from column 7; the constructor receives
     * the values in column order.
     */
    @Override
    public QDGroupNotice readEntity(Cursor cursor, int offset) {
        QDGroupNotice entity = new QDGroupNotice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subject
            cursor.getLong(offset + 3), // time
            cursor.getInt(offset + 4) // isRead
        );
        return entity;
    }
     
    /**
     * Updates an existing instance in place through its setters, reading the same columns.
     */
    @Override
    public void readEntity(Cursor cursor, QDGroupNotice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setIsRead(cursor.getInt(offset + 4));
     }
    
    /**
     * The text ID is the key, so the SQLite rowId is ignored and the entity's own id is returned
     * unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(QDGroupNotice entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity.
     */
    @Override
    public String getKey(QDGroupNotice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null here, unlike in getKey.
     */
    @Override
    public boolean hasKey(QDGroupNotice entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
