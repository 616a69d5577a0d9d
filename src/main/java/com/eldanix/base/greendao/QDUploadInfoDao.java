/*
 * Maps QDUploadInfo entities to the UPLOAD_INFO table for greenDAO, with one row per file keyed by
 * its MD5 text. Properties, createTable, both bindValues overloads and both readEntity methods
 * share one column order. A property's ordinal is its column index and its cursor offset, and the
 * ordinal plus one is its bind index. greenDAO calls bindValues on writes and readKey or
 * readEntity on loads, and takes the key from md5 rather than from SQLite's rowid.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDUploadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UPLOAD_INFO".
*/
public class QDUploadInfoDao extends AbstractDao<QDUploadInfo, String> {

    /**
     * Unquoted name. createTable and dropTable repeat it quoted in their SQL, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "UPLOAD_INFO";

    /**
     * Properties of entity QDUploadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes MD5 the key that getKey, hasKey and
         * updateKeyAfterInsert return.
         */
        public final static Property Md5 = new Property(0, String.class, "md5", true, "MD5");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Size, Chunk, Total, State and CreateDate are primitives. Their columns are NOT NULL
         * INTEGER and are read without isNull checks.
         */
        public final static Property Size = new Property(2, long.class, "size", false, "SIZE");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
        public final static Property Chunk = new Property(4, int.class, "chunk", false, "CHUNK");
        public final static Property Total = new Property(5, int.class, "total", false, "TOTAL");
        public final static Property State = new Property(6, int.class, "state", false, "STATE");
        public final static Property CreateDate = new Property(7, long.class, "createDate", false, "CREATE_DATE");
        public final static Property Url = new Property(8, String.class, "url", false, "URL");
    }


    public QDUploadInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed only to the base class. This DAO has no attachEntity override, so
     * entities get no session from it.
     */
    public QDUploadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, a second call fails because the table already exists. With true,
        // the call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_INFO\" (" + //
                "\"MD5\" TEXT PRIMARY KEY NOT NULL ," + // 0: md5
                "\"NAME\" TEXT ," + // 1: name
                "\"SIZE\" INTEGER NOT NULL ," + // 2: size
                "\"PID\" TEXT ," + // 3: pid
                "\"CHUNK\" INTEGER NOT NULL ," + // 4: chunk
                "\"TOTAL\" INTEGER NOT NULL ," + // 5: total
                "\"STATE\" INTEGER NOT NULL ," + // 6: state
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 7: createDate
                "\"URL\" TEXT);"); // 8: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDUploadInfo entity) {
        // The statement is reused, and null strings are skipped rather than bound. Clearing first
        // leaves those slots NULL instead of holding the previous entity's values.
        stmt.clearBindings();
 
        // A null md5 leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(1, md5);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // The bind index is the ordinal plus one, so size (ordinal 2) binds at 3. Int getters such
        // as chunk are widened to long.
        stmt.bindLong(3, entity.getSize());
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
        stmt.bindLong(5, entity.getChunk());
        stmt.bindLong(6, entity.getTotal());
        stmt.bindLong(7, entity.getState());
        stmt.bindLong(8, entity.getCreateDate());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDUploadInfo entity) {
        // Mirrors the overload above for Android's SQLiteStatement. Both must keep identical
        // indexes and null handling, or the two write paths will store different rows.
        stmt.clearBindings();
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(1, md5);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getSize());
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
        stmt.bindLong(5, entity.getChunk());
        stmt.bindLong(6, entity.getTotal());
        stmt.bindLong(7, entity.getState());
        stmt.bindLong(8, entity.getCreateDate());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and maps SQL NULL to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDUploadInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 3 md5 comes from column 3 and
        // url from column 11. Only the string columns are null-checked.
        QDUploadInfo entity = new QDUploadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // md5
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // size
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pid
            cursor.getInt(offset + 4), // chunk
            cursor.getInt(offset + 5), // total
            cursor.getInt(offset + 6), // state
            cursor.getLong(offset + 7), // createDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDUploadInfo entity, int offset) {
        // Overwrites every field of an existing instance, md5 included, using the same mapping as
        // the constructor path above.
        entity.setMd5(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSize(cursor.getLong(offset + 2));
        entity.setPid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChunk(cursor.getInt(offset + 4));
        entity.setTotal(cursor.getInt(offset + 5));
        entity.setState(cursor.getInt(offset + 6));
        entity.setCreateDate(cursor.getLong(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDUploadInfo entity, long rowId) {
        // The key is the caller's md5, not the rowid, so rowId is ignored and the entity's own key
        // is returned.
        return entity.getMd5();
    }
    
    @Override
    public String getKey(QDUploadInfo entity) {
        if(entity != null) {
            return entity.getMd5();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDUploadInfo entity) {
        // Unlike getKey, this requires a non-null entity. It returns true only when md5 is set.
        return entity.getMd5() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, so greenDAO treats upload records as updatable.
        return true;
    }
    
}
