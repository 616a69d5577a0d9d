/*
 * Maps QDMessage objects to rows of the MESSAGE table through greenDAO's AbstractDao, keyed by the
 * string msgId. Writes go through bindValues, which copies the 35 fields into positional statement
 * parameters. Reads go through readEntity, which copies cursor columns back in the same order, so
 * the Properties ordinals, the CREATE TABLE column list, the bind indexes and the cursor offsets
 * must all stay aligned. The deep-query methods run one SELECT that left-joins the USER table
 * twice and the GROUP table once. They then split each joined row into the message and its sender,
 * receiver and group objects, using the session given to the constructor.
 */
package com.eldanix.base.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldanix.base.dao.QDMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "MESSAGE".
*/
public class QDMessageDao extends AbstractDao<QDMessage, String> {

    /**
     * Table name used by the base class; the deep query text in getSelectDeep also writes MESSAGE
     * literally, so a rename has to change both places.
     */
    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity QDMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property (fourth argument true). Each ordinal equals
         * the cursor offset used in readEntity and is one less than the bind index in bindValues;
         * for example, CreateDate is ordinal 12, read at offset + 12 and bound at index 13.
         */
        public final static Property MsgId = new Property(0, String.class, "msgId", true, "MSG_ID");
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property Ctype = new Property(2, int.class, "ctype", false, "CTYPE");
        public final static Property Cdata = new Property(3, String.class, "cdata", false, "CDATA");
        public final static Property MsgNumber = new Property(4, int.class, "msgNumber", false, "MSG_NUMBER");
        public final static Property SenderMsgNumber = new Property(5, int.class, "senderMsgNumber", false, "SENDER_MSG_NUMBER");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property Direction = new Property(7, int.class, "direction", false, "DIRECTION");
        public final static Property IsRead = new Property(8, int.class, "isRead", false, "IS_READ");
        public final static Property GroupId = new Property(9, String.class, "groupId", false, "GROUP_ID");
        public final static Property MsgType = new Property(10, String.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgFlag = new Property(11, int.class, "msgFlag", false, "MSG_FLAG");
        /**
         * A long property, so it is read with getLong and bound with bindLong, unlike the int
         * properties, which are read with getInt.
         */
        public final static Property CreateDate = new Property(12, long.class, "createDate", false, "CREATE_DATE");
        public final static Property Subject = new Property(13, String.class, "subject", false, "SUBJECT");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        public final static Property ContentType = new Property(15, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property SenderId = new Property(16, String.class, "senderId", false, "SENDER_ID");
        public final static Property SenderName = new Property(17, String.class, "senderName", false, "SENDER_NAME");
        public final static Property SenderSsid = new Property(18, String.class, "senderSsid", false, "SENDER_SSID");
        public final static Property ReceiverId = new Property(19, String.class, "receiverId", false, "RECEIVER_ID");
        public final static Property ReceiverName = new Property(20, String.class, "receiverName", false, "RECEIVER_NAME");
        public final static Property Attachment = new Property(21, String.class, "attachment", false, "ATTACHMENT");
        public final static Property ExtData = new Property(22, String.class, "extData", false, "EXT_DATA");
        public final static Property ExtType = new Property(23, String.class, "extType", false, "EXT_TYPE");
        public final static Property FilePath = new Property(24, String.class, "filePath", false, "FILE_PATH");
        public final static Property ExtData1 = new Property(25, String.class, "extData1", false, "EXT_DATA1");
        public final static Property FileStatus = new Property(26, int.class, "fileStatus", false, "FILE_STATUS");
        public final static Property ReceiverUsers = new Property(27, String.class, "receiverUsers", false, "RECEIVER_USERS");
        public final static Property Count = new Property(28, int.class, "count", false, "COUNT");
        public final static Property AtData = new Property(29, String.class, "atData", false, "AT_DATA");
        public final static Property Avatar = new Property(30, String.class, "avatar", false, "AVATAR");
        public final static Property ReadTime = new Property(31, long.class, "readTime", false, "READ_TIME");
        public final static Property SourceMsgId = new Property(32, String.class, "sourceMsgId", false, "SOURCE_MSG_ID");
        public final static Property IsAtSelf = new Property(33, int.class, "isAtSelf", false, "IS_AT_SELF");
        public final static Property FileName = new Property(34, String.class, "fileName", false, "FILE_NAME");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity, getSelectDeep and
     * loadCurrentDeep all read it, so the deep queries need the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Cached deep SELECT prefix, built on the first call to getSelectDeep and returned as is on
     * later calls.
     */
    private String selectDeep;

    /**
     * Leaves daoSession null, so only the plain, non-joined operations have everything they need.
     */
    public QDMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the session to the base class and also keeps a reference here for attaching entities
     * and for building the deep joins.
     */
    public QDMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "MESSAGE", so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields map to INTEGER NOT NULL and String fields to nullable TEXT, matching
        // bindValues, which binds every primitive but skips null strings; MSG_ID is TEXT PRIMARY
        // KEY NOT NULL, so a row whose msgId is null is rejected by the database.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"MSG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: msgId
                "\"CID\" TEXT," + // 1: cid
                "\"CTYPE\" INTEGER NOT NULL ," + // 2: ctype
                "\"CDATA\" TEXT," + // 3: cdata
                "\"MSG_NUMBER\" INTEGER NOT NULL ," + // 4: msgNumber
                "\"SENDER_MSG_NUMBER\" INTEGER NOT NULL ," + // 5: senderMsgNumber
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"DIRECTION\" INTEGER NOT NULL ," + // 7: direction
                "\"IS_READ\" INTEGER NOT NULL ," + // 8: isRead
                "\"GROUP_ID\" TEXT," + // 9: groupId
                "\"MSG_TYPE\" TEXT," + // 10: msgType
                "\"MSG_FLAG\" INTEGER NOT NULL ," + // 11: msgFlag
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 12: createDate
                "\"SUBJECT\" TEXT," + // 13: subject
                "\"CONTENT\" TEXT," + // 14: content
                "\"CONTENT_TYPE\" TEXT," + // 15: contentType
                "\"SENDER_ID\" TEXT," + // 16: senderId
                "\"SENDER_NAME\" TEXT," + // 17: senderName
                "\"SENDER_SSID\" TEXT," + // 18: senderSsid
                "\"RECEIVER_ID\" TEXT," + // 19: receiverId
                "\"RECEIVER_NAME\" TEXT," + // 20: receiverName
                "\"ATTACHMENT\" TEXT," + // 21: attachment
                "\"EXT_DATA\" TEXT," + // 22: extData
                "\"EXT_TYPE\" TEXT," + // 23: extType
                "\"FILE_PATH\" TEXT," + // 24: filePath
                "\"EXT_DATA1\" TEXT," + // 25: extData1
                "\"FILE_STATUS\" INTEGER NOT NULL ," + // 26: fileStatus
                "\"RECEIVER_USERS\" TEXT," + // 27: receiverUsers
                "\"COUNT\" INTEGER NOT NULL ," + // 28: count
                "\"AT_DATA\" TEXT," + // 29: atData
                "\"AVATAR\" TEXT," + // 30: avatar
                "\"READ_TIME\" INTEGER NOT NULL ," + // 31: readTime
                "\"SOURCE_MSG_ID\" TEXT," + // 32: sourceMsgId
                "\"IS_AT_SELF\" INTEGER NOT NULL ," + // 33: isAtSelf
                "\"FILE_NAME\" TEXT);"); // 34: fileName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement prepared by the base class from the entity, one 1-based parameter per
     * column in table order, so parameter n holds the property with ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QDMessage entity) {
        // Resets every parameter to NULL first because statements are reused; without this, a null
        // string field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String msgId = entity.getMsgId();
        // A null string is not bound at all, leaving the parameter NULL after clearBindings; every
        // String field below follows the same pattern.
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
        // int getters widen to long for bindLong; primitives have no null case, so they are bound
        // unconditionally.
        stmt.bindLong(3, entity.getCtype());
 
        String cdata = entity.getCdata();
        if (cdata != null) {
            stmt.bindString(4, cdata);
        }
        stmt.bindLong(5, entity.getMsgNumber());
        stmt.bindLong(6, entity.getSenderMsgNumber());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getDirection());
        stmt.bindLong(9, entity.getIsRead());
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(10, groupId);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(11, msgType);
        }
        stmt.bindLong(12, entity.getMsgFlag());
        stmt.bindLong(13, entity.getCreateDate());
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(14, subject);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(16, contentType);
        }
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(17, senderId);
        }
 
        String senderName = entity.getSenderName();
        if (senderName != null) {
            stmt.bindString(18, senderName);
        }
 
        String senderSsid = entity.getSenderSsid();
        if (senderSsid != null) {
            stmt.bindString(19, senderSsid);
        }
 
        String receiverId = entity.getReceiverId();
        if (receiverId != null) {
            stmt.bindString(20, receiverId);
        }
 
        String receiverName = entity.getReceiverName();
        if (receiverName != null) {
            stmt.bindString(21, receiverName);
        }
 
        String attachment = entity.getAttachment();
        if (attachment != null) {
            stmt.bindString(22, attachment);
        }
 
        String extData = entity.getExtData();
        if (extData != null) {
            stmt.bindString(23, extData);
        }
 
        String extType = entity.getExtType();
        if (extType != null) {
            stmt.bindString(24, extType);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(25, filePath);
        }
 
        String extData1 = entity.getExtData1();
        if (extData1 != null) {
            stmt.bindString(26, extData1);
        }
        stmt.bindLong(27, entity.getFileStatus());
 
        String receiverUsers = entity.getReceiverUsers();
        if (receiverUsers != null) {
            stmt.bindString(28, receiverUsers);
        }
        stmt.bindLong(29, entity.getCount());
 
        String atData = entity.getAtData();
        if (atData != null) {
            stmt.bindString(30, atData);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(31, avatar);
        }
        stmt.bindLong(32, entity.getReadTime());
 
        String sourceMsgId = entity.getSourceMsgId();
        if (sourceMsgId != null) {
            stmt.bindString(33, sourceMsgId);
        }
        // isAtSelf at 34 and fileName at 35 are the last two parameters; a new column would be
        // bound at 36 here, in the SQLiteStatement overload and in the CREATE TABLE text, in that
        // order.
        stmt.bindLong(34, entity.getIsAtSelf());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(35, fileName);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement;
     * the two must change together, or an entity would be stored differently depending on which
     * statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QDMessage entity) {
        // Same reset as in the other overload, so a reused statement carries no stale values into
        // this entity.
        stmt.clearBindings();
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
        stmt.bindLong(3, entity.getCtype());
 
        String cdata = entity.getCdata();
        if (cdata != null) {
            stmt.bindString(4, cdata);
        }
        stmt.bindLong(5, entity.getMsgNumber());
        stmt.bindLong(6, entity.getSenderMsgNumber());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getDirection());
        stmt.bindLong(9, entity.getIsRead());
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(10, groupId);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(11, msgType);
        }
        stmt.bindLong(12, entity.getMsgFlag());
        stmt.bindLong(13, entity.getCreateDate());
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(14, subject);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(16, contentType);
        }
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(17, senderId);
        }
 
        String senderName = entity.getSenderName();
        if (senderName != null) {
            stmt.bindString(18, senderName);
        }
 
        String senderSsid = entity.getSenderSsid();
        if (senderSsid != null) {
            stmt.bindString(19, senderSsid);
        }
 
        String receiverId = entity.getReceiverId();
        if (receiverId != null) {
            stmt.bindString(20, receiverId);
        }
 
        String receiverName = entity.getReceiverName();
        if (receiverName != null) {
            stmt.bindString(21, receiverName);
        }
 
        String attachment = entity.getAttachment();
        if (attachment != null) {
            stmt.bindString(22, attachment);
        }
 
        String extData = entity.getExtData();
        if (extData != null) {
            stmt.bindString(23, extData);
        }
 
        String extType = entity.getExtType();
        if (extType != null) {
            stmt.bindString(24, extType);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(25, filePath);
        }
 
        String extData1 = entity.getExtData1();
        if (extData1 != null) {
            stmt.bindString(26, extData1);
        }
        stmt.bindLong(27, entity.getFileStatus());
 
        String receiverUsers = entity.getReceiverUsers();
        if (receiverUsers != null) {
            stmt.bindString(28, receiverUsers);
        }
        stmt.bindLong(29, entity.getCount());
 
        String atData = entity.getAtData();
        if (atData != null) {
            stmt.bindString(30, atData);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(31, avatar);
        }
        stmt.bindLong(32, entity.getReadTime());
 
        String sourceMsgId = entity.getSourceMsgId();
        if (sourceMsgId != null) {
            stmt.bindString(33, sourceMsgId);
        }
        stmt.bindLong(34, entity.getIsAtSelf());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(35, fileName);
        }
    }

    @Override
    protected final void attachEntity(QDMessage entity) {
        // Base-class attachment runs first, then the entity receives this DAO's session; with the
        // one-argument constructor the entity receives null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key, which is the column at offset itself because msgId has ordinal 0; a
        // SQL NULL gives a Java null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QDMessage readEntity(Cursor cursor, int offset) {
        // Creates a new entity from the columns starting at offset, in Properties order. The
        // offset parameter lets the same code read the message block of a joined row, which starts
        // at 0 in the deep select. String columns pass through isNull checks; int and long columns
        // are read directly because the table declares them NOT NULL.
        QDMessage entity = new QDMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cid
            cursor.getInt(offset + 2), // ctype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cdata
            cursor.getInt(offset + 4), // msgNumber
            cursor.getInt(offset + 5), // senderMsgNumber
            cursor.getInt(offset + 6), // status
            cursor.getInt(offset + 7), // direction
            cursor.getInt(offset + 8), // isRead
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groupId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msgType
            cursor.getInt(offset + 11), // msgFlag
            cursor.getLong(offset + 12), // createDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // subject
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // contentType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // senderId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // senderName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // senderSsid
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // receiverId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // receiverName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // attachment
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // extData
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // extType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // filePath
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // extData1
            cursor.getInt(offset + 26), // fileStatus
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // receiverUsers
            cursor.getInt(offset + 28), // count
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // atData
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // avatar
            cursor.getLong(offset + 31), // readTime
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // sourceMsgId
            cursor.getInt(offset + 33), // isAtSelf
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // fileName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QDMessage entity, int offset) {
        // Overwrites an existing instance in place, using the same column order as the constructor
        // form, so code already holding this object sees the new values.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCtype(cursor.getInt(offset + 2));
        entity.setCdata(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgNumber(cursor.getInt(offset + 4));
        entity.setSenderMsgNumber(cursor.getInt(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setDirection(cursor.getInt(offset + 7));
        entity.setIsRead(cursor.getInt(offset + 8));
        entity.setGroupId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMsgFlag(cursor.getInt(offset + 11));
        entity.setCreateDate(cursor.getLong(offset + 12));
        entity.setSubject(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setContentType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSenderId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSenderName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSenderSsid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReceiverId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReceiverName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAttachment(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExtData(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setExtType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFilePath(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setExtData1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFileStatus(cursor.getInt(offset + 26));
        entity.setReceiverUsers(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCount(cursor.getInt(offset + 28));
        entity.setAtData(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAvatar(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setReadTime(cursor.getLong(offset + 31));
        entity.setSourceMsgId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIsAtSelf(cursor.getInt(offset + 33));
        entity.setFileName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(QDMessage entity, long rowId) {
        // rowId is not used: the key is the caller-supplied string msgId, which an insert leaves
        // unchanged.
        return entity.getMsgId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(QDMessage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(QDMessage entity) {
        // Expects a non-null entity and returns true exactly when its msgId is set.
        return entity.getMsgId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Produces SELECT T.<message columns>, T0.<user columns>, T1.<user columns>, T2.<group
     * columns> FROM MESSAGE T with three left joins; loadCurrentDeep walks its offsets in exactly
     * this column order. The left joins keep a message even when its sender, receiver or group row
     * is missing, and those blocks then come back with NULL columns.
     */
    protected String getSelectDeep() {
        // Built only while the cache is empty, so later calls return the same string without
        // touching the session.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // T0 and T1 both take the user DAO's columns because sender and receiver are two
            // separate joins to the same USER table.
            SqlUtils.appendColumns(builder, "T0", daoSession.getQDUserDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getQDUserDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getQDGroupDao().getAllColumns());
            // The aliases written here must match the prefixes passed to appendColumns above, and
            // WHERE text added by callers reaches message columns through alias T.
            builder.append(" FROM MESSAGE T");
            builder.append(" LEFT JOIN USER T0 ON T.\"SENDER_ID\"=T0.\"ID\"");
            builder.append(" LEFT JOIN USER T1 ON T.\"RECEIVER_ID\"=T1.\"ID\"");
            // GROUP is an SQL keyword and must be quoted as a table name
            builder.append(" LEFT JOIN \"GROUP\" T2 ON T.\"GROUP_ID\"=T2.\"ID\"");
            // The trailing space lets callers append WHERE text directly, as loadDeep and
            // queryDeep do, without it running into the last join condition.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Splits one joined row: the message block starts at column 0, and each related block starts
     * where the previous one ended. For example, the message block has 35 columns, so the sender
     * starts at 35; if the user DAO had 8 columns, the receiver would start at 43 and the group at
     * 51.
     */
    protected QDMessage loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock is passed through, so the identity scope is locked here only when the caller has
        // not already locked it, as loadAllDeepFromCursor has.
        QDMessage entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        entity.setSenderUser(loadCurrentOther(daoSession.getQDUserDao(), cursor, offset));
        // Skips past the sender block; the receiver block has the same width because it comes from
        // the same table.
        offset += daoSession.getQDUserDao().getAllColumns().length;

        entity.setReceiverUser(loadCurrentOther(daoSession.getQDUserDao(), cursor, offset));
        offset += daoSession.getQDUserDao().getAllColumns().length;

        // No offset update follows, because the group is the last block in the select list.
        entity.setGroup(loadCurrentOther(daoSession.getQDGroupDao(), cursor, offset));

        return entity;    
    }
    
    /**
     * Loads one message and its joined relations by primary key, returning null for a null key or
     * when no row matches.
     */
    public QDMessage loadDeep(Long key) {
        // Throws unless the entity has exactly one key column, since the WHERE below binds a
        // single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for the key column under alias T, after
        // the cached prefix and WHERE.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The Long key is passed as its decimal text and compared with the TEXT key column, so key
        // 42 matches only a message whose msgId is the text 42.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null; more than one row means the key matched several messages, and
            // the call fails with an exception that gives the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load has not locked the identity scope itself.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed in finally, so the cursor is released on the null return and when the
            // exception is thrown.
            cursor.close();
        }
    } 
    
    /** Reads all available rows from the given cursor and returns a list of new QDMessage objects. */
    public List<QDMessage> loadAllDeepFromCursor(Cursor cursor) {
        // count sizes the list up front and also tells the identity scope how many entries to
        // reserve.
        int count = cursor.getCount();
        List<QDMessage> list = new ArrayList<QDMessage>(count);
        
        // An empty cursor skips both the locking and the loop, so the result is an empty list.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole batch instead of once per row, which is why
            // loadCurrentDeep is called with lock false below.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally ensures that an exception while reading a row does not
                // leave the identity scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Takes ownership of the cursor: it is closed after reading, even if reading throws.
     */
    protected List<QDMessage> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<QDMessage> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the cached prefix, so it must begin with a keyword such
        // as WHERE and name columns through the aliases T, T0, T1 and T2, with values passed as ?
        // placeholders in selectionArg. For example, queryDeep("WHERE T.\"GROUP_ID\"=?", gid)
        // loads every message in one group together with its relations.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
