/*
 * Maps QDDept objects to rows of the SQLite table DEPT through greenDAO's AbstractDao, keyed by
 * the string id. Six columns are kept in one order shared by Properties, createTable, both
 * bindValues overloads and both readEntity overloads, so any change to a column must be made in
 * all of them. AbstractDao binds entities through bindValues on writes, rebuilds them through
 * readKey and readEntity on reads, and uses getKey, hasKey and updateKeyAfterInsert to track
 * identity.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDDept;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEPT".
*/
public class QDDeptDao extends AbstractDao<QDDept, String> {

    /**
     * Must match the table name written out inside createTable and dropTable.
     */
    public static final String TABLENAME = "DEPT";

    /**
     * Properties of entity QDDept.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as column positions and cursor offsets: UserCount has ordinal 5, is read
         * at offset + 5 and bound at parameter 6.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property UserCount = new Property(5, int.class, "userCount", false, "USER_COUNT");
    }


    public QDDeptDao(DaoConfig config) {
        super(config);
    }
    
    public QDDeptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise an existing table makes
        // this fail. PARENT_ID is plain TEXT with no foreign-key constraint, and USER_COUNT is the
        // only NOT NULL column besides ID.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEPT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CID\" TEXT ," + // 1: cid
                "\"NAME\" TEXT ," + // 2: name
                "\"PARENT_ID\" TEXT ," + // 3: parentId
                "\"CODE\" TEXT ," + // 4: code
                "\"USER_COUNT\" INTEGER NOT NULL);"); // 5: userCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether a missing table is an error or a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDDept entity) {
        // Clearing first keeps values from the previously bound entity out of this row; null
        // Strings then stay unbound and are stored as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
        // userCount is an int, so it is always bound, at one-based index 6.
        stmt.bindLong(6, entity.getUserCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDDept entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; both must bind the
        // same indexes.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
        stmt.bindLong(6, entity.getUserCount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, so the row may hold other columns before this entity's.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDDept readEntity(Cursor cursor, int offset) {
        // The five TEXT columns are null-checked and USER_COUNT is read directly; with offset 4,
        // id is column 4 and userCount column 9.
        QDDept entity = new QDDept( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.getInt(offset + 5) // userCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDDept entity, int offset) {
        // Overwrites the given entity's fields in place through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserCount(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDDept entity, long rowId) {
        // rowId is unused because the string id, set before insert, is the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(QDDept entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDDept entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True here matches the in-place readEntity overload that relies on setters.
        return true;
    }
    
}
