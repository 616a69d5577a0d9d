/*
 * Maps QDSyncId objects to rows of the SYNC_ID table through greenDAO's AbstractDao hooks. The
 * table has an integer primary key that SQLite assigns when it is left empty, plus user, ssid,
 * type and sysncId columns. The bindValues pair writes fields by parameter position, and the
 * readEntity pair reads them back by cursor column. All of them use the order id, userId, ssid,
 * type, sysncId. After an insert, the row id SQLite picked is written back into the entity.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDSyncId;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYNC_ID".
*/
public class QDSyncIdDao extends AbstractDao<QDSyncId, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "SYNC_ID";

    /**
     * Properties of entity QDSyncId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are column positions: bind position is ordinal plus one, and the cursor
         * column is offset plus ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Ssid = new Property(2, String.class, "ssid", false, "SSID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property SysncId = new Property(4, String.class, "sysncId", false, "SYSNC_ID");
    }


    public QDSyncIdDao(DaoConfig config) {
        super(config);
    }
    
    public QDSyncIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TYPE among the non-key columns is NOT NULL, so it is the only one read without an
        // isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"SYNC_ID\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"SSID\" TEXT ," + // 2: ssid
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"SYSNC_ID\" TEXT);"); // 4: sysncId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNC_ID\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDSyncId entity) {
        // Clearing first keeps a reused statement from carrying over the last entity's values when
        // a field here is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // If id is null, parameter 1 is left NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }
        // type is an int widened to long and always bound, matching its NOT NULL column.
        stmt.bindLong(4, entity.getType());
 
        String sysncId = entity.getSysncId();
        if (sysncId != null) {
            stmt.bindString(5, sysncId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDSyncId entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }
        stmt.bindLong(4, entity.getType());
 
        String sysncId = entity.getSysncId();
        if (sysncId != null) {
            stmt.bindString(5, sysncId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0 as a boxed Long, with NULL becoming null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QDSyncId readEntity(Cursor cursor, int offset) {
        QDSyncId entity = new QDSyncId( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ssid
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // sysncId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDSyncId entity, int offset) {
        // Refreshes an existing instance using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSysncId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QDSyncId entity, long rowId) {
        // Copies the new row id into the entity; for example, rowId 5 sets id to 5 and 5 is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QDSyncId entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDSyncId entity) {
        // Requires a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
