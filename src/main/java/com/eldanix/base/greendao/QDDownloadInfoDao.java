/*
 * Maps QDDownloadInfo objects to rows of the SQLite table DOWNLOAD_INFO through greenDAO's
 * AbstractDao, keyed by the string md5 field rather than an id. Its seven columns follow one order
 * in Properties, createTable, both bindValues overloads and both readEntity overloads, which must
 * change together. AbstractDao calls bindValues to write an entity and readKey or readEntity to
 * read one back, and it calls updateKeyAfterInsert, getKey and hasKey to find the md5 value that
 * identifies it.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDDownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DOWNLOAD_INFO".
*/
public class QDDownloadInfoDao extends AbstractDao<QDDownloadInfo, String> {

    /**
     * Must match the name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "DOWNLOAD_INFO";

    /**
     * Properties of entity QDDownloadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Md5 is the only property flagged true as primary key; ordinals give column positions, so
         * CreateDate at ordinal 6 is read at offset + 6 and bound at parameter 7.
         */
        public final static Property Md5 = new Property(0, String.class, "md5", true, "MD5");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property ReadLength = new Property(3, long.class, "readLength", false, "READ_LENGTH");
        public final static Property TotalLength = new Property(4, long.class, "totalLength", false, "TOTAL_LENGTH");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property CreateDate = new Property(6, long.class, "createDate", false, "CREATE_DATE");
    }


    public QDDownloadInfoDao(DaoConfig config) {
        super(config);
    }
    
    public QDDownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is included only for ifNotExists true. The four primitive fields become
        // NOT NULL INTEGER columns, and READ_LENGTH and TOTAL_LENGTH are independent columns with
        // no check relating one to the other.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_INFO\" (" + //
                "\"MD5\" TEXT PRIMARY KEY NOT NULL ," + // 0: md5
                "\"URL\" TEXT ," + // 1: url
                "\"PATH\" TEXT ," + // 2: path
                "\"READ_LENGTH\" INTEGER NOT NULL ," + // 3: readLength
                "\"TOTAL_LENGTH\" INTEGER NOT NULL ," + // 4: totalLength
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"CREATE_DATE\" INTEGER NOT NULL);"); // 6: createDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDDownloadInfo entity) {
        // Bindings left from the last entity are cleared, so url or path being null really stores
        // NULL; a null md5 leaves the NOT NULL key unbound and the write fails.
        stmt.clearBindings();
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(1, md5);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // The long and int fields are always bound, at the one-based index one above their
        // ordinal.
        stmt.bindLong(4, entity.getReadLength());
        stmt.bindLong(5, entity.getTotalLength());
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getCreateDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDDownloadInfo entity) {
        // Same order as the DatabaseStatement overload but on Android's SQLiteStatement; the two
        // must not drift apart.
        stmt.clearBindings();
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(1, md5);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getReadLength());
        stmt.bindLong(5, entity.getTotalLength());
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getCreateDate());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the md5 key from offset + 0 so the entity's columns can start mid-row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDDownloadInfo readEntity(Cursor cursor, int offset) {
        // Only md5, url and path can be NULL and are checked; with offset 3, md5 is column 3 and
        // createDate column 9.
        QDDownloadInfo entity = new QDDownloadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // md5
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.getLong(offset + 3), // readLength
            cursor.getLong(offset + 4), // totalLength
            cursor.getInt(offset + 5), // state
            cursor.getLong(offset + 6) // createDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDDownloadInfo entity, int offset) {
        // Refills an existing entity through setters instead of allocating one.
        entity.setMd5(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReadLength(cursor.getLong(offset + 3));
        entity.setTotalLength(cursor.getLong(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setCreateDate(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDDownloadInfo entity, long rowId) {
        // The key is the caller-supplied md5, so the SQLite rowId is ignored.
        return entity.getMd5();
    }
    
    @Override
    public String getKey(QDDownloadInfo entity) {
        if(entity != null) {
            return entity.getMd5();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDDownloadInfo entity) {
        // Dereferences entity without a null check, so callers must pass one; an entity whose md5
        // is null has no key.
        return entity.getMd5() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, consistent with the setter-based readEntity overload.
        return true;
    }
    
}
