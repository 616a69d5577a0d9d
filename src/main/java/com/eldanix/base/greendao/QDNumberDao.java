/*
 * Maps QDNumber objects to rows of the NUMBER table, which has a text primary key and two integer
 * columns, through the hooks that greenDAO's AbstractDao calls. createTable and dropTable manage
 * the schema. The two bindValues methods write an entity into a statement by parameter position,
 * and readKey and readEntity read it back by cursor column. Both directions depend on the same
 * column order: id, type, number. The database never creates the key, so an entity needs its id
 * set before it is inserted.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDNumber;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NUMBER".
*/
public class QDNumberDao extends AbstractDao<QDNumber, String> {

    /**
     * Must match the quoted table name in createTable and dropTable, because those SQL strings
     * spell the name out separately.
     */
    public static final String TABLENAME = "NUMBER";

    /**
     * Properties of entity QDNumber.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 follow the column order in createTable. Bind positions are ordinal plus
         * one, and readEntity reads at offset plus ordinal. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Number = new Property(2, int.class, "number", false, "NUMBER");
    }


    public QDNumberDao(DaoConfig config) {
        super(config);
    }
    
    public QDNumberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column NUMBER has the same name as its table, and the double quotes treat both as
        // plain identifiers.
        db.execSQL("CREATE TABLE " + constraint + "\"NUMBER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"NUMBER\" INTEGER NOT NULL);"); // 2: number
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NUMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDNumber entity) {
        // Statements are reused, so clearing comes first; otherwise a skipped bind would keep the
        // previous entity's id, while a cleared, unbound parameter is NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        // If id is null, parameter 1 stays NULL, and the NOT NULL primary key then rejects the
        // row.
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDNumber entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getNumber());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 0 the key
        // is column 0 and number is column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDNumber readEntity(Cursor cursor, int offset) {
        QDNumber entity = new QDNumber( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2) // number
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDNumber entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setNumber(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDNumber entity, long rowId) {
        // rowId is not used here; the text key the entity already held is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(QDNumber entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDNumber entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
