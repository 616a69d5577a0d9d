/*
 * Maps QDApp objects to rows of the APP table, whose eighteen columns are keyed by a text ID.
 * Properties lists each field with its position. That position fixes both the SQL parameter number
 * used when binding (position plus one) and the cursor column read back (offset plus position).
 * createTable declares the columns in the same order, and the two bindValues overloads, both
 * readEntity methods and readKey must all keep to it. The key comes from the caller rather than
 * from the database, so updateKeyAfterInsert only hands the existing ID back.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDApp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "APP".
*/
public class QDAppDao extends AbstractDao<QDApp, String> {

    /**
     * Table name, also written quoted inside the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "APP";

    /**
     * Properties of entity QDApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are position, Java type, field name, primary-key flag and column name.
         * Position 0 is the only primary key, and every position must match the column order in
         * createTable because reads use positions as cursor offsets.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property Version = new Property(5, String.class, "version", false, "VERSION");
        /**
         * GROUP and DESC are SQL keywords, which is why every statement in this class puts its
         * column names in double quotes.
         */
        public final static Property Group = new Property(6, long.class, "group", false, "GROUP");
        public final static Property MobileIcon = new Property(7, String.class, "mobileIcon", false, "MOBILE_ICON");
        public final static Property ManageUrl = new Property(8, String.class, "manageUrl", false, "MANAGE_URL");
        public final static Property MobileTargetType = new Property(9, String.class, "mobileTargetType", false, "MOBILE_TARGET_TYPE");
        public final static Property MobileTargetUrl = new Property(10, String.class, "mobileTargetUrl", false, "MOBILE_TARGET_URL");
        /**
         * Fields with primitive types (long, int) have NOT NULL columns and are always bound.
         * String fields may be null and map to nullable TEXT columns, except ID.
         */
        public final static Property Sort = new Property(11, int.class, "sort", false, "SORT");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        public final static Property IsInstall = new Property(13, int.class, "isInstall", false, "IS_INSTALL");
        public final static Property CreateDate = new Property(14, String.class, "createDate", false, "CREATE_DATE");
        public final static Property GroupName = new Property(15, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupSort = new Property(16, int.class, "groupSort", false, "GROUP_SORT");
        public final static Property IsHidden = new Property(17, int.class, "isHidden", false, "IS_HIDDEN");
    }


    /**
     * Builds a DAO without a session; DaoSession uses the two-argument form below.
     */
    public QDAppDao(DaoConfig config) {
        super(config);
    }
    
    public QDAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the call can run against a database that already has
        // the table. Without it, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT ," + // 1: code
                "\"NAME\" TEXT ," + // 2: name
                "\"ICON\" TEXT ," + // 3: icon
                "\"DESC\" TEXT ," + // 4: desc
                "\"VERSION\" TEXT ," + // 5: version
                "\"GROUP\" INTEGER NOT NULL ," + // 6: group
                "\"MOBILE_ICON\" TEXT ," + // 7: mobileIcon
                "\"MANAGE_URL\" TEXT ," + // 8: manageUrl
                "\"MOBILE_TARGET_TYPE\" TEXT ," + // 9: mobileTargetType
                "\"MOBILE_TARGET_URL\" TEXT ," + // 10: mobileTargetUrl
                "\"SORT\" INTEGER NOT NULL ," + // 11: sort
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"IS_INSTALL\" INTEGER NOT NULL ," + // 13: isInstall
                "\"CREATE_DATE\" TEXT ," + // 14: createDate
                "\"GROUP_NAME\" TEXT ," + // 15: groupName
                "\"GROUP_SORT\" INTEGER NOT NULL ," + // 16: groupSort
                "\"IS_HIDDEN\" INTEGER NOT NULL);"); // 17: isHidden
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table makes execSQL throw, so pass true when the
        // table may not be there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QDApp entity) {
        // The statement is reused across entities, which is why bindings are cleared first. A null
        // field is simply skipped below, and without this reset it would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameter numbers are one-based, one above the property position. A null id leaves
            // this parameter NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(6, version);
        }
        // group is a primitive long, so it is bound unconditionally to parameter 7, for property
        // position 6.
        stmt.bindLong(7, entity.getGroup());
 
        String mobileIcon = entity.getMobileIcon();
        if (mobileIcon != null) {
            stmt.bindString(8, mobileIcon);
        }
 
        String manageUrl = entity.getManageUrl();
        if (manageUrl != null) {
            stmt.bindString(9, manageUrl);
        }
 
        String mobileTargetType = entity.getMobileTargetType();
        if (mobileTargetType != null) {
            stmt.bindString(10, mobileTargetType);
        }
 
        String mobileTargetUrl = entity.getMobileTargetUrl();
        if (mobileTargetUrl != null) {
            stmt.bindString(11, mobileTargetUrl);
        }
        // Sort, status and the install flag are ints, widened to long for binding into parameters
        // 12 to 14.
        stmt.bindLong(12, entity.getSort());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getIsInstall());
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(15, createDate);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(16, groupName);
        }
        // Parameters 17 and 18 are the last of the eighteen placeholders. Adding a column means
        // extending both bindValues overloads in step.
        stmt.bindLong(17, entity.getGroupSort());
        stmt.bindLong(18, entity.getIsHidden());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement path. The
     * two must change together, or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QDApp entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(6, version);
        }
        stmt.bindLong(7, entity.getGroup());
 
        String mobileIcon = entity.getMobileIcon();
        if (mobileIcon != null) {
            stmt.bindString(8, mobileIcon);
        }
 
        String manageUrl = entity.getManageUrl();
        if (manageUrl != null) {
            stmt.bindString(9, manageUrl);
        }
 
        String mobileTargetType = entity.getMobileTargetType();
        if (mobileTargetType != null) {
            stmt.bindString(10, mobileTargetType);
        }
 
        String mobileTargetUrl = entity.getMobileTargetUrl();
        if (mobileTargetUrl != null) {
            stmt.bindString(11, mobileTargetUrl);
        }
        stmt.bindLong(12, entity.getSort());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getIsInstall());
 
        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(15, createDate);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(16, groupName);
        }
        stmt.bindLong(17, entity.getGroupSort());
        stmt.bindLong(18, entity.getIsHidden());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the offset where this entity's columns start in the
        // cursor. The offset is nonzero when the entity's columns follow others in a joined row;
        // for example, offset 5 reads the ID from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public QDApp readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+17 in property order. Text
        // columns are checked for NULL, while integer columns are read directly because the schema
        // declares them NOT NULL. For offset 0, group comes from column 6 and isHidden from column
        // 17.
        QDApp entity = new QDApp( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // version
            cursor.getLong(offset + 6), // group
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mobileIcon
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // manageUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mobileTargetType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobileTargetUrl
            cursor.getInt(offset + 11), // sort
            cursor.getInt(offset + 12), // status
            cursor.getInt(offset + 13), // isInstall
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // groupName
            cursor.getInt(offset + 16), // groupSort
            cursor.getInt(offset + 17) // isHidden
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QDApp entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form. This serves callers that already hold the object, such as a refresh, which reads
        // at offset 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroup(cursor.getLong(offset + 6));
        entity.setMobileIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setManageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMobileTargetType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobileTargetUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSort(cursor.getInt(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setIsInstall(cursor.getInt(offset + 13));
        entity.setCreateDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGroupName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGroupSort(cursor.getInt(offset + 16));
        entity.setIsHidden(cursor.getInt(offset + 17));
     }
    
    @Override
    protected final String updateKeyAfterInsert(QDApp entity, long rowId) {
        // rowId is ignored because the key is the caller's text ID, not the SQLite row id. The
        // entity is left unchanged and its own ID is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(QDApp entity) {
        // Returns null for a null entity instead of throwing; hasKey below has no such check and
        // dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QDApp entity) {
        // True whenever an ID is set. With caller-supplied text keys, this says nothing about
        // whether the row already exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that QDApp objects can be modified, so it may write
        // keys back into them after inserts.
        return true;
    }
    
}
