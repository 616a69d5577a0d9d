/*
 * Maps QDPlug objects to rows of the PLUG table. Every column is text, and only the ID primary key
 * is NOT NULL. greenDAO's AbstractDao calls these methods: the bindValues pair writes an object's
 * eight strings into a statement, and the readEntity pair rebuilds or refreshes an object from a
 * cursor row. Both use the order id, name, createDate, desc, type, targetType, targetUrl, icon.
 * The key is the entity's own id, so it has to be set before insert.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDPlug;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PLUG".
*/
public class QDPlugDao extends AbstractDao<QDPlug, String> {

    /**
     * Must stay equal to the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PLUG";

    /**
     * Properties of entity QDPlug.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All eight properties are String; ordinals 0 to 7 give the column positions that
         * bindValues (ordinal plus one) and readEntity (offset plus ordinal) use.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * createDate is kept as plain text; this class neither parses nor checks its format.
         */
        public final static Property CreateDate = new Property(2, String.class, "createDate", false, "CREATE_DATE");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property TargetType = new Property(5, String.class, "targetType", false, "TARGET_TYPE");
        public final static Property TargetUrl = new Property(6, String.class, "targetUrl", false, "TARGET_URL");
        public final static Property Icon = new Property(7, String.class, "icon", false, "ICON");
    }


    public QDPlugDao(DaoConfig config) {
        super(config);
    }
    
    public QDPlugDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DESC is an SQL keyword, so the column names must stay double-quoted for the statement to
        // parse.
        db.execSQL("CREATE TABLE " + constraint + "\"PLUG\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"CREATE_DATE\" TEXT ," + // 2: createDate
                "\"DESC\" TEXT ," + // 3: desc
                "\"TYPE\" TEXT ," + // 4: type
                "\"TARGET_TYPE\" TEXT ," + // 5: targetType
                "\"TARGET_URL\" TEXT ," + // 6: targetUrl
                "\"ICON\" TEXT);"); // 7: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLUG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDPlug entity) {
        // Each field is bound only when non-null, so the earlier bindings must be cleared first;
        // otherwise a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(3, createDate);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String targetType = entity.getTargetType();
        if (targetType != null) {
            stmt.bindString(6, targetType);
        }
 
        String targetUrl = entity.getTargetUrl();
        if (targetUrl != null) {
            // targetUrl is stored as it is, without any URL checking.
            stmt.bindString(7, targetUrl);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(8, icon);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDPlug entity) {
        // Same binding as the DatabaseStatement version, applied to Android's own SQLiteStatement;
        // the two must be changed together so that both paths store identical rows.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(3, createDate);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String targetType = entity.getTargetType();
        if (targetType != null) {
            stmt.bindString(6, targetType);
        }
 
        String targetUrl = entity.getTargetUrl();
        if (targetUrl != null) {
            stmt.bindString(7, targetUrl);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(8, icon);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDPlug readEntity(Cursor cursor, int offset) {
        // Every column is nullable text, so each value is checked with isNull and a NULL column
        // becomes a null field, not an empty string.
        QDPlug entity = new QDPlug( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // targetType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // targetUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // icon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDPlug entity, int offset) {
        // Refreshes an existing instance in place, with the offsets used by the constructor path;
        // changing the order in one reader without the other would swap fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTargetType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTargetUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDPlug entity, long rowId) {
        // No key is produced by the database; the entity's own id is returned and rowId is not
        // used.
        return entity.getId();
    }
    
    @Override
    public String getKey(QDPlug entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDPlug entity) {
        // Requires a non-null entity, unlike getKey, which accepts null and returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
