/*
 * Maps QDGroupMember objects to rows of the GroupMember table for greenDAO's AbstractDao. Unlike
 * the string-keyed tables, the key here is a Long that SQLite can generate. An entity inserted
 * with a null id receives the new row id, which updateKeyAfterInsert writes back onto it.
 * createTable also adds a unique index over group id and user id, so a plain insert of a second
 * row with the same pair fails in the database itself. The property ordinals, DDL order, bind
 * slots and cursor offsets must stay aligned.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDGroupMember;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GroupMember".
*/
public class QDGroupMemberDao extends AbstractDao<QDGroupMember, Long> {

    public static final String TABLENAME = "GroupMember";

    /**
     * Properties of entity QDGroupMember.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a boxed Long so it can be null before the first insert; ordinal 0 maps to bind
         * slot 1 and to cursor column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        /**
         * GroupId and Uid together form the unique index created in createTable.
         */
        public final static Property GroupId = new Property(4, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(5, String.class, "groupName", false, "GROUP_NAME");
        /**
         * Role, Mute and NotifyType are primitive ints, so their columns are NOT NULL and
         * bindValues always binds them.
         */
        public final static Property Role = new Property(6, int.class, "role", false, "ROLE");
        public final static Property NickName = new Property(7, String.class, "nickName", false, "NICK_NAME");
        public final static Property ExtData = new Property(8, String.class, "extData", false, "EXT_DATA");
        public final static Property Mute = new Property(9, int.class, "mute", false, "MUTE");
        public final static Property NotifyType = new Property(10, int.class, "notifyType", false, "NOTIFY_TYPE");
        public final static Property ExtData1 = new Property(11, String.class, "extData1", false, "EXT_DATA1");
        public final static Property ExtData2 = new Property(12, String.class, "extData2", false, "EXT_DATA2");
        public final static Property ExtData3 = new Property(13, String.class, "extData3", false, "EXT_DATA3");
        public final static Property ExtData4 = new Property(14, String.class, "extData4", false, "EXT_DATA4");
        public final static Property ExtData5 = new Property(15, String.class, "extData5", false, "EXT_DATA5");
    }


    public QDGroupMemberDao(DaoConfig config) {
        super(config);
    }
    
    public QDGroupMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is reused for the unique index, so calling this with true
        // on an existing schema skips both the table and the index. The index over GROUP_ID and
        // UID rejects a second row with the same pair. Because SQLite treats NULLs as distinct in
        // a unique index, rows whose group or user id is NULL never collide.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT, so it aliases SQLite's rowid. Inserting NULL
        // makes SQLite pick the next id, and AUTOINCREMENT never reuses an id, even after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"GroupMember\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"NAME\" TEXT ," + // 2: name
                "\"ICON\" TEXT ," + // 3: icon
                "\"GROUP_ID\" TEXT ," + // 4: groupId
                "\"GROUP_NAME\" TEXT ," + // 5: groupName
                "\"ROLE\" INTEGER NOT NULL ," + // 6: role
                "\"NICK_NAME\" TEXT ," + // 7: nickName
                "\"EXT_DATA\" TEXT ," + // 8: extData
                "\"MUTE\" INTEGER NOT NULL ," + // 9: mute
                "\"NOTIFY_TYPE\" INTEGER NOT NULL ," + // 10: notifyType
                "\"EXT_DATA1\" TEXT ," + // 11: extData1
                "\"EXT_DATA2\" TEXT ," + // 12: extData2
                "\"EXT_DATA3\" TEXT ," + // 13: extData3
                "\"EXT_DATA4\" TEXT ," + // 14: extData4
                "\"EXT_DATA5\" TEXT);"); // 15: extData5
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GroupMember_GROUP_ID_UID ON \"GroupMember\"" +
                " (\"GROUP_ID\" ASC,\"UID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes its unique index, so no separate DROP INDEX is
        // run.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GroupMember\"";
        db.execSQL(sql);
    }

    /**
     * Slot order follows the DDL: slot 1 is id, slot 2 is uid, and so on through slot 16 for
     * extData5. clearBindings first resets all slots to NULL, so a null id stays NULL and SQLite
     * assigns one on insert. Any other null String is stored as NULL rather than a value from a
     * previous entity on a reused statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QDGroupMember entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Unboxing happens only after the null check, so a null id never reaches bindLong.
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(5, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(6, groupName);
        }
        // Primitive fields have no null case and are bound directly, widened to long.
        stmt.bindLong(7, entity.getRole());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String extData = entity.getExtData();
        if (extData != null) {
            stmt.bindString(9, extData);
        }
        stmt.bindLong(10, entity.getMute());
        stmt.bindLong(11, entity.getNotifyType());
 
        String extData1 = entity.getExtData1();
        if (extData1 != null) {
            stmt.bindString(12, extData1);
        }
 
        String extData2 = entity.getExtData2();
        if (extData2 != null) {
            stmt.bindString(13, extData2);
        }
 
        String extData3 = entity.getExtData3();
        if (extData3 != null) {
            stmt.bindString(14, extData3);
        }
 
        String extData4 = entity.getExtData4();
        if (extData4 != null) {
            stmt.bindString(15, extData4);
        }
 
        String extData5 = entity.getExtData5();
        if (extData5 != null) {
            stmt.bindString(16, extData5);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must use the same
     * 16 slots.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QDGroupMember entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(5, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(6, groupName);
        }
        stmt.bindLong(7, entity.getRole());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String extData = entity.getExtData();
        if (extData != null) {
            stmt.bindString(9, extData);
        }
        stmt.bindLong(10, entity.getMute());
        stmt.bindLong(11, entity.getNotifyType());
 
        String extData1 = entity.getExtData1();
        if (extData1 != null) {
            stmt.bindString(12, extData1);
        }
 
        String extData2 = entity.getExtData2();
        if (extData2 != null) {
            stmt.bindString(13, extData2);
        }
 
        String extData3 = entity.getExtData3();
        if (extData3 != null) {
            stmt.bindString(14, extData3);
        }
 
        String extData4 = entity.getExtData4();
        if (extData4 != null) {
            stmt.bindString(15, extData4);
        }
 
        String extData5 = entity.getExtData5();
        if (extData5 != null) {
            stmt.bindString(16, extData5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong's result is boxed to Long; a NULL key column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads 16 columns starting at offset, so with offset 0 extData5 comes from column 15.
     * Arguments go to the QDGroupMember constructor in order, so its parameter order must match.
     * Strings are checked for NULL, while role, mute and notifyType are read with getInt because
     * their columns are NOT NULL.
     */
    @Override
    public QDGroupMember readEntity(Cursor cursor, int offset) {
        QDGroupMember entity = new QDGroupMember( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupName
            cursor.getInt(offset + 6), // role
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extData
            cursor.getInt(offset + 9), // mute
            cursor.getInt(offset + 10), // notifyType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extData1
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // extData2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extData3
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // extData4
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // extData5
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place through its setters, reading the same columns as the
     * constructing variant.
     */
    @Override
    public void readEntity(Cursor cursor, QDGroupMember entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRole(cursor.getInt(offset + 6));
        entity.setNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMute(cursor.getInt(offset + 9));
        entity.setNotifyType(cursor.getInt(offset + 10));
        entity.setExtData1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtData2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtData3(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtData4(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExtData5(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /**
     * Called after an insert with SQLite's row id. Because ID aliases the rowid, this copies it
     * into the entity and returns it as the key; a new member inserted as row 42 gets id 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(QDGroupMember entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(QDGroupMember entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity. False means no id has been assigned yet, the case where an insert
     * lets SQLite generate one.
     */
    @Override
    public boolean hasKey(QDGroupMember entity) {
        return entity.getId() != null;
    }

    /**
     * True lets the base class treat QDGroupMember as modifiable, which the setter-based
     * readEntity and the id write-back in updateKeyAfterInsert depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
