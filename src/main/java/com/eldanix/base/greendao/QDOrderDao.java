/*
 * Maps QDOrder objects to rows of the Orders table through greenDAO's AbstractDao hooks. The table
 * has a text primary key, six nullable text columns, three NOT NULL int columns and one NOT NULL
 * long timestamp. createTable and dropTable handle the schema, the bindValues pair writes fields
 * by parameter position, and the readEntity pair turns a cursor row back into an object. Writers
 * and readers must all keep the ten-column order set by the Properties ordinals. Keys come from
 * the entity, never from the database.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.model.QDOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "Orders".
*/
public class QDOrderDao extends AbstractDao<QDOrder, String> {

    /**
     * The mixed-case name is quoted in the SQL, and it must stay spelled exactly like this
     * constant there.
     */
    public static final String TABLENAME = "Orders";

    /**
     * Properties of entity QDOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's place in createTable, so bind position equals ordinal plus
         * one and the cursor column equals offset plus ordinal; for example, Title has ordinal 6,
         * binds at 7 and is read at offset + 6.
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", true, "ORDER_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
        public final static Property Archive = new Property(4, int.class, "archive", false, "ARCHIVE");
        /**
         * CreateTime is the only long property; the other numeric fields are int.
         */
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property IsRead = new Property(9, int.class, "isRead", false, "IS_READ");
    }


    public QDOrderDao(DaoConfig config) {
        super(config);
    }
    
    public QDOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The text columns except ORDER_ID accept NULL, and every integer column is NOT NULL,
        // which is why readEntity checks isNull only on text columns.
        db.execSQL("CREATE TABLE " + constraint + "\"Orders\" (" + //
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"USER_NAME\" TEXT ," + // 2: userName
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"ARCHIVE\" INTEGER NOT NULL ," + // 4: archive
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: createTime
                "\"TITLE\" TEXT ," + // 6: title
                "\"CONTENT\" TEXT ," + // 7: content
                "\"TYPE\" TEXT ," + // 8: type
                "\"IS_READ\" INTEGER NOT NULL);"); // 9: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Orders\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDOrder entity) {
        // The statement is reused across entities, so the previous bindings are cleared; every
        // null text field skipped below is then NULL, not the last entity's value.
        stmt.clearBindings();
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            // If orderId is null, parameter 1 stays NULL, and the NOT NULL primary key refuses the
            // row.
            stmt.bindString(1, orderId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        // These int values widen to long for bindLong and are always bound, as their columns
        // forbid NULL.
        stmt.bindLong(4, entity.getLevel());
        stmt.bindLong(5, entity.getArchive());
        // createTime is already a long and is bound without conversion, so the full 64-bit value
        // is stored.
        stmt.bindLong(6, entity.getCreateTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
        // isRead is the tenth and last parameter, matching ordinal 9.
        stmt.bindLong(10, entity.getIsRead());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDOrder entity) {
        stmt.clearBindings();
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        stmt.bindLong(4, entity.getLevel());
        stmt.bindLong(5, entity.getArchive());
        stmt.bindLong(6, entity.getCreateTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
        stmt.bindLong(10, entity.getIsRead());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; a NULL there is returned as null rather than as an empty
        // string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDOrder readEntity(Cursor cursor, int offset) {
        // Values are passed in ordinal order; text columns turn NULL into null, and integer
        // columns are read directly because their schema forbids NULL.
        QDOrder entity = new QDOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3), // level
            cursor.getInt(offset + 4), // archive
            cursor.getLong(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.getInt(offset + 9) // isRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDOrder entity, int offset) {
        // Refreshes an existing instance field by field, using the same offsets as the constructor
        // path above, so both readers stay in step with the column order.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.getInt(offset + 3));
        entity.setArchive(cursor.getInt(offset + 4));
        // Read with getLong, not getInt, so timestamps larger than an int are not cut short.
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsRead(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDOrder entity, long rowId) {
        // The text key belongs to the entity, so rowId is ignored and nothing is written back.
        return entity.getOrderId();
    }
    
    @Override
    public String getKey(QDOrder entity) {
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDOrder entity) {
        // Reports a key only when orderId is non-null; unlike getKey, the entity itself is not
        // checked for null.
        return entity.getOrderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
