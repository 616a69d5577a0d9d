/*
 * Maps QDRelation objects to rows of the RELATION table. The table's integer primary key is
 * assigned by SQLite when it is left empty. greenDAO's AbstractDao calls the bind and read
 * methods, which share the column order id, parentId, childId, type, index, parentName. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity. The file also holds one
 * cached query that lists relations by CHILD_ID; it is built once and then given a fresh parameter
 * on each call.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDRelation;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RELATION".
*/
public class QDRelationDao extends AbstractDao<QDRelation, Long> {

    /**
     * Must stay equal to the quoted table name in the SQL strings.
     */
    public static final String TABLENAME = "RELATION";

    /**
     * Properties of entity QDRelation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Long key type allows null, which marks an entity that has not yet been given a row
         * id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property ChildId = new Property(2, String.class, "childId", false, "CHILD_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        /**
         * Index has ordinal 4, so it binds at parameter 5 and is read at offset + 4.
         */
        public final static Property Index = new Property(4, int.class, "index", false, "INDEX");
        public final static Property ParentName = new Property(5, String.class, "parentName", false, "PARENT_NAME");
    }


    public QDRelationDao(DaoConfig config) {
        super(config);
    }
    
    public QDRelationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INDEX is an SQL keyword, so the quotes around column names are required; AUTOINCREMENT
        // lets SQLite choose the ID whenever it is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RELATION\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PARENT_ID\" TEXT ," + // 1: parentId
                "\"CHILD_ID\" TEXT ," + // 2: childId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"INDEX\" INTEGER NOT NULL ," + // 4: index
                "\"PARENT_NAME\" TEXT);"); // 5: parentName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDRelation entity) {
        // Clearing stops a reused statement from keeping the previous entity's id or strings when
        // fields are null here.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns a new row id for the INTEGER
        // PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(3, childId);
        }
        // type and index are ints, widened to long, and always bound because their columns are NOT
        // NULL.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIndex());
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(6, parentName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDRelation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(3, childId);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIndex());
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(6, parentName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read with getLong and boxed; NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QDRelation readEntity(Cursor cursor, int offset) {
        QDRelation entity = new QDRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // childId
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // index
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // parentName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDRelation entity, int offset) {
        // Refreshes an existing instance with the same offsets as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChildId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setIndex(cursor.getInt(offset + 4));
        entity.setParentName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QDRelation entity, long rowId) {
        // Writes the new row id into the entity so that later updates and deletes can find it; for
        // example, an insert whose rowId is 12 sets id to 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QDRelation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDRelation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Built lazily on first use and then shared; each call takes a per-thread copy rather than
     * setting parameters on this instance.
     */
    private Query<QDRelation> qDUser_RelationListQuery;

    /** Internal query to resolve the "relationList" to-many relationship of QDUser. */
    public List<QDRelation> _queryQDUser_RelationList(String childId) {
        // Locking on the DAO lets only one thread build and store the query, so concurrent first
        // calls do not each build one.
        synchronized (this) {
            if (qDUser_RelationListQuery == null) {
                QueryBuilder<QDRelation> queryBuilder = queryBuilder();
                // eq(null) creates the placeholder that becomes parameter 0, which is filled with
                // the real childId on each call.
                queryBuilder.where(Properties.ChildId.eq(null));
                qDUser_RelationListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 cannot
        // change a list running on another thread.
        Query<QDRelation> query = qDUser_RelationListQuery.forCurrentThread();
        // For childId "c1" the list holds every RELATION row whose CHILD_ID equals "c1", in no
        // particular order, since no ordering is set.
        query.setParameter(0, childId);
        return query.list();
    }

}
