/*
 * Maps QDBadWord objects, each a type and a word, to the BadWord table under a numeric key that
 * the database assigns. Binding, reading and table creation share the column order id, type, word.
 * Inserting an entity whose id is null lets SQLite choose the key, which updateKeyAfterInsert then
 * copies back into the object.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDBadWord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BadWord".
*/
public class QDBadWordDao extends AbstractDao<QDBadWord, Long> {

    public static final String TABLENAME = "BadWord";

    /**
     * Properties of entity QDBadWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Word = new Property(2, String.class, "word", false, "WORD");
    }


    public QDBadWordDao(DaoConfig config) {
        super(config);
    }
    
    public QDBadWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out keys that only grow and are not reused after
        // deletes, unlike a plain integer primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"BadWord\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT ," + // 1: type
                "\"WORD\" TEXT);"); // 2: word
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BadWord\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDBadWord entity) {
        stmt.clearBindings();
 
        // A null id is left unbound, so the column receives NULL, and an INTEGER PRIMARY KEY turns
        // that into a newly chosen row id. A set id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(3, word);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for SQLiteStatement; both must bind the same three
     * parameters in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QDBadWord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(3, word);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the key as a boxed Long, or null when the column at offset holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QDBadWord readEntity(Cursor cursor, int offset) {
        QDBadWord entity = new QDBadWord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // word
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDBadWord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Stores the row id SQLite assigned into the entity and returns it as the key. For example, an
     * insert that got row id 42 leaves getId() returning 42, so later updates and deletes find
     * that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(QDBadWord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QDBadWord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this throws NullPointerException for a null entity. It returns true once the
     * id is non-null, as it is after an insert.
     */
    @Override
    public boolean hasKey(QDBadWord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
