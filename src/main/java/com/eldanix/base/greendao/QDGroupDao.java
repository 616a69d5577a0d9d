/*
 * Maps QDGroup objects to rows of the GROUP table for greenDAO, whose AbstractDao base class makes
 * every call here. createTable and dropTable run the schema DDL. The two bindValues overloads copy
 * an entity's fields into statement slots for writes, and readKey plus both readEntity methods
 * copy a cursor row back. All of these share one column order: the Properties ordinal, the DDL
 * column order, the bind slot minus one and the cursor offset must agree. The key is a string ID
 * supplied by the caller, so an insert never assigns it.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GROUP".
*/
public class QDGroupDao extends AbstractDao<QDGroup, String> {

    /**
     * GROUP is an SQL keyword, which is why every statement below wraps the table name in double
     * quotes.
     */
    public static final String TABLENAME = "GROUP";

    /**
     * Properties of entity QDGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and SQL column name. Only
         * Id carries true, and each ordinal plus one is the slot bindValues uses, so Limit at
         * ordinal 3 binds to slot 4.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * DESC and LIMIT are also SQL keywords; they work as column names only because the DDL
         * double-quotes them.
         */
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Limit = new Property(3, int.class, "limit", false, "LIMIT");
        public final static Property Count = new Property(4, int.class, "count", false, "COUNT");
        public final static Property Icon = new Property(5, String.class, "icon", false, "ICON");
        public final static Property NameSP = new Property(6, String.class, "nameSP", false, "NAME_SP");
        public final static Property NameAP = new Property(7, String.class, "nameAP", false, "NAME_AP");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property OwnerId = new Property(9, String.class, "ownerId", false, "OWNER_ID");
        public final static Property OwnerName = new Property(10, String.class, "ownerName", false, "OWNER_NAME");
        public final static Property CreateDate = new Property(11, String.class, "createDate", false, "CREATE_DATE");
        public final static Property Notice = new Property(12, String.class, "notice", false, "NOTICE");
        public final static Property NotifyType = new Property(13, int.class, "notifyType", false, "NOTIFY_TYPE");
        public final static Property Flag = new Property(14, int.class, "flag", false, "FLAG");
    }


    public QDGroupDao(DaoConfig config) {
        super(config);
    }
    
    public QDGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the text becomes CREATE TABLE IF NOT EXISTS "GROUP" (...), so
        // running it against an existing table does nothing instead of failing; the trailing space
        // in the prefix keeps the words apart. Int fields get NOT NULL columns, while String
        // fields may hold NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"DESC\" TEXT ," + // 2: desc
                "\"LIMIT\" INTEGER NOT NULL ," + // 3: limit
                "\"COUNT\" INTEGER NOT NULL ," + // 4: count
                "\"ICON\" TEXT ," + // 5: icon
                "\"NAME_SP\" TEXT ," + // 6: nameSP
                "\"NAME_AP\" TEXT ," + // 7: nameAP
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"OWNER_ID\" TEXT ," + // 9: ownerId
                "\"OWNER_NAME\" TEXT ," + // 10: ownerName
                "\"CREATE_DATE\" TEXT ," + // 11: createDate
                "\"NOTICE\" TEXT ," + // 12: notice
                "\"NOTIFY_TYPE\" INTEGER NOT NULL ," + // 13: notifyType
                "\"FLAG\" INTEGER NOT NULL);"); // 14: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail rather than
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement in column order, binding strings only when they are
     * non-null. The clearBindings call first resets every slot to NULL, so a skipped field is
     * stored as NULL instead of keeping a value bound for an earlier entity on a reused statement.
     * The ID column is NOT NULL, so an entity whose id is null cannot be inserted.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QDGroup entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        // Primitive ints always have a value, so they are bound without a check through bindLong,
        // widened to long.
        stmt.bindLong(4, entity.getLimit());
        stmt.bindLong(5, entity.getCount());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }
 
        String nameSP = entity.getNameSP();
        if (nameSP != null) {
            stmt.bindString(7, nameSP);
        }
 
        String nameAP = entity.getNameAP();
        if (nameAP != null) {
            stmt.bindString(8, nameAP);
        }
        stmt.bindLong(9, entity.getType());
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(10, ownerId);
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(11, ownerName);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(12, createDate);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(13, notice);
        }
        stmt.bindLong(14, entity.getNotifyType());
        stmt.bindLong(15, entity.getFlag());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * must keep identical slot numbers, or rows written through one path read back with their
     * fields shuffled.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QDGroup entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        stmt.bindLong(4, entity.getLimit());
        stmt.bindLong(5, entity.getCount());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }
 
        String nameSP = entity.getNameSP();
        if (nameSP != null) {
            stmt.bindString(7, nameSP);
        }
 
        String nameAP = entity.getNameAP();
        if (nameAP != null) {
            stmt.bindString(8, nameAP);
        }
        stmt.bindLong(9, entity.getType());
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(10, ownerId);
        }
 
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(11, ownerName);
        }
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(12, createDate);
        }
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(13, notice);
        }
        stmt.bindLong(14, entity.getNotifyType());
        stmt.bindLong(15, entity.getFlag());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key from the column at offset and returns null for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * offset is where this table's columns begin in the cursor row, so with offset 15 id comes
     * from column 15 and flag from column 29. Values are passed by position to the QDGroup
     * constructor, so its parameter order must match the column order. String columns are checked
     * with isNull first, while int columns are declared NOT NULL and read directly.
     */
    @Override
    public QDGroup readEntity(Cursor cursor, int offset) {
        QDGroup entity = new QDGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.getInt(offset + 3), // limit
            cursor.getInt(offset + 4), // count
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // icon
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nameSP
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nameAP
            cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ownerId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ownerName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // notice
            cursor.getInt(offset + 13), // notifyType
            cursor.getInt(offset + 14) // flag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row through its setters, using the
     * same offsets as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, QDGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLimit(cursor.getInt(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNameSP(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNameAP(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setOwnerId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOwnerName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNotice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNotifyType(cursor.getInt(offset + 13));
        entity.setFlag(cursor.getInt(offset + 14));
     }
    
    /**
     * The key is the text ID the entity already carries, so the SQLite rowId is ignored and the
     * entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(QDGroup entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(QDGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so callers must pass a non-null one; a null id
     * means the entity has no key yet.
     */
    @Override
    public boolean hasKey(QDGroup entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that QDGroup instances may be changed after
     * construction, as the setter-based readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
