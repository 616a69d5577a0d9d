/*
 * Maps QDFriend objects to rows of the SQLite table FRIEND through greenDAO's AbstractDao, keyed
 * by the string id. Nine columns share one order across Properties, createTable, both bindValues
 * overloads and both readEntity overloads, so adding, removing or reordering a field means editing
 * all of them in step. AbstractDao writes entities through bindValues, reads them through readKey
 * and readEntity, and uses getKey, hasKey and updateKeyAfterInsert to keep track of which row an
 * entity belongs to.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDFriend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FRIEND".
*/
public class QDFriendDao extends AbstractDao<QDFriend, String> {

    /**
     * Has to equal the table name written inside createTable and dropTable.
     */
    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity QDFriend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position and the cursor offset; Mobile at ordinal 8 is read at
         * offset + 8 and bound at parameter 9. NameSP and NameAP are stored as separate TEXT
         * columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Note = new Property(3, String.class, "note", false, "NOTE");
        public final static Property NameSP = new Property(4, String.class, "nameSP", false, "NAME_SP");
        public final static Property NameAP = new Property(5, String.class, "nameAP", false, "NAME_AP");
        public final static Property IsTop = new Property(6, int.class, "isTop", false, "IS_TOP");
        public final static Property NickName = new Property(7, String.class, "nickName", false, "NICK_NAME");
        public final static Property Mobile = new Property(8, String.class, "mobile", false, "MOBILE");
    }


    public QDFriendDao(DaoConfig config) {
        super(config);
    }
    
    public QDFriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS appears only when ifNotExists is true. isTop is the only primitive field,
        // so IS_TOP is the only NOT NULL column apart from the ID key; the other seven columns
        // accept NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"ICON\" TEXT ," + // 2: icon
                "\"NOTE\" TEXT ," + // 3: note
                "\"NAME_SP\" TEXT ," + // 4: nameSP
                "\"NAME_AP\" TEXT ," + // 5: nameAP
                "\"IS_TOP\" INTEGER NOT NULL ," + // 6: isTop
                "\"NICK_NAME\" TEXT ," + // 7: nickName
                "\"MOBILE\" TEXT);"); // 8: mobile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists chooses between failing on a missing table and silently skipping it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDFriend entity) {
        // Clearing prevents values from the previous entity surviving in parameters this entity
        // leaves null; unbound parameters store NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(4, note);
        }
 
        String nameSP = entity.getNameSP();
        if (nameSP != null) {
            stmt.bindString(5, nameSP);
        }
 
        String nameAP = entity.getNameAP();
        if (nameAP != null) {
            stmt.bindString(6, nameAP);
        }
        // isTop cannot be null, so it is always bound, at index 7.
        stmt.bindLong(7, entity.getIsTop());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QDFriend entity) {
        // A copy of the DatabaseStatement overload for Android's SQLiteStatement; both must bind
        // index for index the same.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(4, note);
        }
 
        String nameSP = entity.getNameSP();
        if (nameSP != null) {
            stmt.bindString(5, nameSP);
        }
 
        String nameAP = entity.getNameAP();
        if (nameAP != null) {
            stmt.bindString(6, nameAP);
        }
        stmt.bindLong(7, entity.getIsTop());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDFriend readEntity(Cursor cursor, int offset) {
        // Every TEXT column is null-checked; IS_TOP is read directly because NOT NULL guarantees
        // it. With offset 1, id is column 1 and mobile column 9.
        QDFriend entity = new QDFriend( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // note
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameSP
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameAP
            cursor.getInt(offset + 6), // isTop
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // mobile
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDFriend entity, int offset) {
        // Overwrites each field of the passed entity from the row through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNameSP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameAP(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsTop(cursor.getInt(offset + 6));
        entity.setNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDFriend entity, long rowId) {
        // Returns the caller-set id because the string key, not rowId, identifies the row.
        return entity.getId();
    }
    
    @Override
    public String getKey(QDFriend entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDFriend entity) {
        // Needs a non-null entity, unlike getKey; a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, matching the setter-based readEntity overload that updates entities in place.
        return true;
    }
    
}
