/*
 * Maps QDConversation objects to rows of the SQLite table CONVERSATION through greenDAO's
 * AbstractDao, keyed by the string id. The Properties ordinals, the column order in createTable,
 * the parameter indexes in both bindValues overloads and the cursor offsets in both readEntity
 * overloads all follow one ten-column sequence. A column added or moved must therefore change in
 * every one of them together. AbstractDao calls bindValues when writing and readKey or readEntity
 * when reading, and the key methods tell it where an entity's id lives. createTable has to run on
 * a fresh database before any read or write.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDConversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERSATION".
*/
public class QDConversationDao extends AbstractDao<QDConversation, String> {

    /**
     * Must stay equal to the quoted table name that createTable and dropTable spell out themselves
     * rather than using this constant.
     */
    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity QDConversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is both the column position in createTable and
         * the offset readEntity adds; true marks the primary key. For example Time has ordinal 4,
         * is read at offset + 4 and is bound at parameter 5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Subname = new Property(2, String.class, "subname", false, "SUBNAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property IsTop = new Property(6, int.class, "isTop", false, "IS_TOP");
        public final static Property ExtData = new Property(7, String.class, "extData", false, "EXT_DATA");
        public final static Property ExtData1 = new Property(8, String.class, "extData1", false, "EXT_DATA1");
        public final static Property IsAtSelf = new Property(9, int.class, "isAtSelf", false, "IS_AT_SELF");
    }


    public QDConversationDao(DaoConfig config) {
        super(config);
    }
    
    public QDConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so an existing table is
        // left alone instead of causing a failure; each primitive field gets a NOT NULL INTEGER
        // column, and String fields are nullable TEXT except the key.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"SUBNAME\" TEXT ," + // 2: subname
                "\"ICON\" TEXT ," + // 3: icon
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"IS_TOP\" INTEGER NOT NULL ," + // 6: isTop
                "\"EXT_DATA\" TEXT ," + // 7: extData
                "\"EXT_DATA1\" TEXT ," + // 8: extData1
                "\"IS_AT_SELF\" INTEGER NOT NULL);"); // 9: isAtSelf
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDConversation entity) {
        // The statement is reused across entities, so old values are cleared first; a null String
        // is then left unbound and stored as SQL NULL, and a null id is rejected by the NOT NULL
        // primary key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String subname = entity.getSubname();
        if (subname != null) {
            stmt.bindString(3, subname);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        // Parameter indexes are one-based, each the property ordinal plus one; the int fields are
        // widened for bindLong and always bound since they cannot be null.
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getIsTop());
 
        String extData = entity.getExtData();
        if (extData != null) {
            stmt.bindString(8, extData);
        }
 
        String extData1 = entity.getExtData1();
        if (extData1 != null) {
            stmt.bindString(9, extData1);
        }
        stmt.bindLong(10, entity.getIsAtSelf());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDConversation entity) {
        // Same bindings on Android's SQLiteStatement; must keep the identical order of the
        // DatabaseStatement overload.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String subname = entity.getSubname();
        if (subname != null) {
            stmt.bindString(3, subname);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getIsTop());
 
        String extData = entity.getExtData();
        if (extData != null) {
            stmt.bindString(8, extData);
        }
 
        String extData1 = entity.getExtData1();
        if (extData1 != null) {
            stmt.bindString(9, extData1);
        }
        stmt.bindLong(10, entity.getIsAtSelf());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reading at offset rather than zero lets this entity's columns start anywhere in a wider
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDConversation readEntity(Cursor cursor, int offset) {
        // Only the TEXT columns are null-checked; the NOT NULL integer columns always hold a
        // value. With offset 2, id comes from column 2 and isAtSelf from column 11.
        QDConversation entity = new QDConversation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
            cursor.getLong(offset + 4), // time
            cursor.getInt(offset + 5), // type
            cursor.getInt(offset + 6), // isTop
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extData
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extData1
            cursor.getInt(offset + 9) // isAtSelf
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDConversation entity, int offset) {
        // Refills an existing entity through one setter per column instead of constructing a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setIsTop(cursor.getInt(offset + 6));
        entity.setExtData(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtData1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsAtSelf(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDConversation entity, long rowId) {
        // The rowId is ignored because the key is the caller-set string id, already known before
        // the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(QDConversation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDConversation entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null one; a null
        // id counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao treat these entities as changeable in place, matching
        // the setter-based readEntity overload.
        return true;
    }
    
}
