/*
 * Holds one chat message as a greenDAO entity that can also be passed between Android components
 * as a Parcelable. Plain fields carry the stored columns, and three lazy getters turn senderId,
 * receiverId and groupId into QDUser and QDGroup objects. They load those through the DaoSession
 * that greenDAO attaches with __setDaoSession and cache each result together with the key it was
 * loaded for. delete, refresh and update hand the entity to its QDMessageDao, so they and the lazy
 * getters need an attached session first. writeToParcel and the Parcel constructor copy a fixed,
 * ordered subset of the fields.
 */
package com.eldanix.base.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldanix.base.greendao.DaoSession;
import com.eldanix.base.greendao.QDGroupDao;
import com.eldanix.base.greendao.QDMessageDao;
import com.eldanix.base.greendao.QDUserDao;

import org.greenrobot.greendao.DaoException;

/**
 * Instances built with new or from a Parcel start detached: daoSession and myDao stay null until
 * __setDaoSession is called.
 */
public class QDMessage implements Parcelable {
    public static final String ID_FOR_NEW_MSG = "newMsg";
    public static final int MSG_UNREAD = 0;
    public static final int MSG_READED = 1;       // 已读
    public static final int MSG_IGNORE = 2;        // 被忽略

    public static final int MSG_FILE_STATUS_UPLOADING = 0;        // 正在上传；上传成功；上传失败；未下载；已下载；下载失败
    public static final int MSG_FILE_STATUS_UPLOADED = 1;
    public static final int MSG_FILE_STATUS_UPLOAD_FAILED = 2;
    public static final int MSG_FILE_STATUS_UNDOWNLOAD = 3;
    public static final int MSG_FILE_STATUS_DOWNLOADED = 4;
    public static final int MSG_FILE_STATUS_DOWNLOAD_FAILED = 5;

    public static final int MSG_STATUS_SENDING = 0;  // 正在发送中
    public static final int MSG_STATUS_SEND_OK = 1;  // 发送成功
    public static final int MSG_STATUS_SEND_FAILED = 2; // 发送失败
    public static final int MSG_STATUS_READ_ACK = 3;    // 已读回执
    public static final int MSG_STATUS_RECEIVE = 4;     // 已接收

    public static final int DIRECTION_OUT = 0;
    public static final int DIRECTION_IN = 1;

    public static final int CTYPE_USER = 0;
    public static final int CTYPE_GROUP = 1;
    public static final int CTYPE_MUSER = 2;
    public static final int CTYPE_APP = 3;
    public static final int CTYPE_NOTIFY = 4;

    /**
     * Bit masks for msgFlag: 1 << 17 is 131072 and 1 << 23 is 8388608, so a message with both bits
     * set has msgFlag 8519680. Test one bit with (msgFlag & MSGFLAG_SECRET) != 0 so that other
     * bits do not affect the result.
     */
    public static final int MSGFLAG_CONFIRM = 1 << 17;
    public static final int MSGFLAG_SECRET = 1 << 23;

    /**
     * setMsgId lowercases the value, but the long constructor and the Parcel constructor store it
     * as given. The case of the stored id therefore depends on how the object was filled.
     */
    private String msgId;
    private String cid;
    private int ctype;
    private String cdata;
    //本条消息的消息号
    private int msgNumber;
    //发送者的消息序号
    private int senderMsgNumber;
    private int status;
    //消息方向 DIRECTION_IN   DIRECTION_OUT
    private int direction;
    //是否已读
    private int isRead;
    //消息类型
    private String msgType;
    //消息类的二进制标志位
    private int msgFlag;
    //消息发出时间
    private long createDate;
    //群消息主题
    private String subject;
    //消息内容
    private String content;
    private String contentType;
    private String senderId;
    private String senderName;
    private String avatar;
    private String senderSsid;
    private String receiverId;
    private String receiverName;
    //附件内容
    private String attachment;
    private String extData;
    private String extType;
    private String filePath;
    private String extData1;
    private int fileStatus;
    private String receiverUsers;

    /**
     * Cached related objects. They are filled by the lazy getters or the setters below and checked
     * against the matching __resolvedKey field before reuse.
     */
    private QDUser senderUser;
    private QDUser receiverUser;

    private QDGroup group;
    private String groupId;

    /**
     * These record which key each cached object was loaded for. A null value means nothing is
     * cached yet, so the next getter call goes to the database.
     */
    private transient String senderUser__resolvedKey;
    private transient String receiverUser__resolvedKey;
    private transient String group__resolvedKey;
    private int count;
    private String atData;
    private long readTime;
    /**
     * 源消息id
     */
    private String sourceMsgId;
    private int isAtSelf;
    private String fileName;

    public QDMessage() {
    }

    /**
     * Arguments are assigned one to one, and groupId comes right after isRead. Callers must pass
     * them in exactly this order, since many neighbours share the type String or int and a swap
     * compiles without error. The related objects, resolved keys and session are left unset.
     */
    public QDMessage(String msgId, String cid, int ctype, String cdata, int msgNumber, int senderMsgNumber, int status, int direction, int isRead, String groupId, String msgType, int msgFlag, long createDate, String subject, String content, String contentType, String senderId, String senderName, String senderSsid,
                     String receiverId, String receiverName, String attachment, String extData, String extType, String filePath, String extData1, int fileStatus, String receiverUsers, int count, String atData, String avatar, long readTime,String sourceMsgId, int isAtSelf, String fileName) {
        this.msgId = msgId;
        this.cid = cid;
        this.ctype = ctype;
        this.cdata = cdata;
        this.msgNumber = msgNumber;
        this.senderMsgNumber = senderMsgNumber;
        this.status = status;
        this.direction = direction;
        this.isRead = isRead;
        this.groupId = groupId;
        this.msgType = msgType;
        this.msgFlag = msgFlag;
        this.createDate = createDate;
        this.subject = subject;
        this.content = content;
        this.contentType = contentType;
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderSsid = senderSsid;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        this.attachment = attachment;
        this.extData = extData;
        this.extType = extType;
        this.filePath = filePath;
        this.extData1 = extData1;
        this.fileStatus = fileStatus;
        this.receiverUsers = receiverUsers;
        this.count = count;
        this.atData = atData;
        this.avatar = avatar;
        this.readTime=readTime;
        this.sourceMsgId=sourceMsgId;
        this.isAtSelf = isAtSelf;
        this.fileName = fileName;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        // Calling toLowerCase on a null argument throws NullPointerException, so this setter
        // cannot clear the id.
        this.msgId = msgId.toLowerCase();
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getCtype() {
        return this.ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getCdata() {
        return this.cdata;
    }

    public void setCdata(String cdata) {
        this.cdata = cdata;
    }

    public int getMsgNumber() {
        return msgNumber;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }

    public int getSenderMsgNumber() {
        return senderMsgNumber;
    }

    public void setSenderMsgNumber(int senderMsgNumber) {
        this.senderMsgNumber = senderMsgNumber;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDirection() {
        return this.direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getMsgFlag() {
        return this.msgFlag;
    }

    public void setMsgFlag(int msgFlag) {
        this.msgFlag = msgFlag;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderSsid() {
        return this.senderSsid;
    }

    public void setSenderSsid(String senderSsid) {
        this.senderSsid = senderSsid;
    }

    public String getReceiverId() {
        return this.receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getAttachment() {
        return this.attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getExtData() {
        return this.extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getExtType() {
        return this.extType;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getExtData1() {
        return this.extData1;
    }

    public void setExtData1(String extData1) {
        this.extData1 = extData1;
    }

    public int getFileStatus() {
        return this.fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getReceiverUsers() {
        return this.receiverUsers;
    }

    public void setReceiverUsers(String receiverUsers) {
        this.receiverUsers = receiverUsers;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAtData() {
        return atData;
    }

    public void setAtData(String atData) {
        this.atData = atData;
    }

    /**
     * Reads senderId, loads the matching QDUser only when the cache is stale, and returns the
     * cached object. It throws DaoException when a load is needed and no session is attached.
     */
    public QDUser getSenderUser() {
        String __key = this.senderId;
        // The != test compares object identity, not string content. The cache is reused only when
        // senderId is the very String instance that was stored at the last load or set.
        if (senderUser__resolvedKey == null || senderUser__resolvedKey != __key) {
            // Reads the field once into a local variable, so the null check and the following use
            // see the same session.
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            QDUserDao targetDao = daoSession.getQDUserDao();
            // The database load runs outside the lock. Only the pair of assignments below is
            // guarded, so the cached object and its key are always updated together.
            QDUser senderUserNew = targetDao.load(__key);
            synchronized (this) {
                senderUser = senderUserNew;
                senderUser__resolvedKey = __key;
            }
        }
        return senderUser;
    }

    /**
     * Keeps the object, senderId and the resolved key in step. Passing null clears senderId, and
     * the next getSenderUser call then reloads because the resolved key is null.
     */
    public void setSenderUser(QDUser senderUser) {
        synchronized (this) {
            this.senderUser = senderUser;
            senderId = senderUser == null ? null : senderUser.getId();
            senderUser__resolvedKey = senderId;
        }
    }

    /**
     * Works like getSenderUser, keyed by receiverId. It has its own cache and the same identity
     * comparison.
     */
    public QDUser getReceiverUser() {
        String __key = this.receiverId;
        if (receiverUser__resolvedKey == null || receiverUser__resolvedKey != __key) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            QDUserDao targetDao = daoSession.getQDUserDao();
            QDUser receiverUserNew = targetDao.load(__key);
            synchronized (this) {
                receiverUser = receiverUserNew;
                receiverUser__resolvedKey = __key;
            }
        }
        return receiverUser;
    }

    /**
     * Passing null also clears receiverId. Otherwise receiverId is taken from
     * receiverUser.getId().
     */
    public void setReceiverUser(QDUser receiverUser) {
        synchronized (this) {
            this.receiverUser = receiverUser;
            receiverId = receiverUser == null ? null : receiverUser.getId();
            receiverUser__resolvedKey = receiverId;
        }
    }

    /**
     * Works like getSenderUser but loads through QDGroupDao, keyed by groupId.
     */
    public QDGroup getGroup() {
        String __key = this.groupId;
        if (group__resolvedKey == null || group__resolvedKey != __key) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            QDGroupDao targetDao = daoSession.getQDGroupDao();
            QDGroup groupNew = targetDao.load(__key);
            synchronized (this) {
                group = groupNew;
                group__resolvedKey = __key;
            }
        }
        return group;
    }

    /**
     * Sets group, groupId and group__resolvedKey under one lock, so a concurrent getGroup never
     * sees a new group with an old key.
     */
    public void setGroup(QDGroup group) {
        synchronized (this) {
            this.group = group;
            groupId = group == null ? null : group.getId();
            group__resolvedKey = groupId;
        }
    }

    /**
     * Marked transient, so Java serialization does not carry it. Every lazy getter that has to
     * load reads it and fails with DaoException while it is null.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient QDMessageDao myDao;

    /**
     * Removes this entity's row through myDao. It throws DaoException if the entity was never
     * attached or was detached with a null session.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Overwrites this object's fields with the stored row through myDao, so unsaved changes made
     * with the setters are lost.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Writes the current field values back through myDao. Like delete and refresh, it needs an
     * attached session.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both the session and myDao become null, and the active
        // operations and uncached lazy loads then throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getQDMessageDao() : null;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order and with the same types.
     * Adding, removing or reordering a single value shifts every later read. avatar, readTime and
     * fileName are not in the stream, so they keep their defaults of null or 0. senderUser and
     * receiverUser are filled, but their resolved keys stay null and no session is attached.
     * Calling getSenderUser or getReceiverUser on such an instance therefore tries a load and
     * throws DaoException.
     */
    protected QDMessage(Parcel in) {
        msgId = in.readString();
        cid = in.readString();
        ctype = in.readInt();
        cdata = in.readString();
        msgNumber = in.readInt();
        senderMsgNumber = in.readInt();
        status = in.readInt();
        direction = in.readInt();
        isRead = in.readInt();
        groupId = in.readString();
        msgType = in.readString();
        msgFlag = in.readInt();
        createDate = in.readLong();
        subject = in.readString();
        content = in.readString();
        contentType = in.readString();
        senderId = in.readString();
        senderName = in.readString();
        senderSsid = in.readString();
        receiverId = in.readString();
        receiverName = in.readString();
        attachment = in.readString();
        extData = in.readString();
        extType = in.readString();
        filePath = in.readString();
        extData1 = in.readString();
        fileStatus = in.readInt();
        receiverUsers = in.readString();
        count = in.readInt();
        atData = in.readString();
        // The class loader of QDUser is passed so Android can find that class when it rebuilds the
        // nested Parcelable.
        senderUser = in.readParcelable(QDUser.class.getClassLoader());
        receiverUser = in.readParcelable(QDUser.class.getClassLoader());
        sourceMsgId=in.readString();
        isAtSelf = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(cid);
        dest.writeInt(ctype);
        dest.writeString(cdata);
        dest.writeInt(msgNumber);
        dest.writeInt(senderMsgNumber);
        dest.writeInt(status);
        dest.writeInt(direction);
        dest.writeInt(isRead);
        dest.writeString(groupId);
        dest.writeString(msgType);
        dest.writeInt(msgFlag);
        dest.writeLong(createDate);
        dest.writeString(subject);
        dest.writeString(content);
        dest.writeString(contentType);
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeString(senderSsid);
        dest.writeString(receiverId);
        dest.writeString(receiverName);
        dest.writeString(attachment);
        dest.writeString(extData);
        dest.writeString(extType);
        dest.writeString(filePath);
        dest.writeString(extData1);
        dest.writeInt(fileStatus);
        dest.writeString(receiverUsers);
        dest.writeInt(count);
        dest.writeString(atData);
        // flags is passed through so the nested QDUser objects are written under the same write
        // flags as this message.
        dest.writeParcelable(senderUser, flags);
        dest.writeParcelable(receiverUser, flags);
        dest.writeString(sourceMsgId);
        dest.writeInt(isAtSelf);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<QDMessage> CREATOR = new Parcelable.Creator<QDMessage>() {
        @Override
        public QDMessage createFromParcel(Parcel in) {
            return new QDMessage(in);
        }

        @Override
        public QDMessage[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable array
            // reads expect.
            return new QDMessage[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public static final String MSG_TYPE_RICH_TEXT = "richtext";
    public static final String MSG_TYPE_TEXT = "text";
    public static final String MSG_TYPE_IMAGE = "image";
    public static final String MSG_TYPE_CARD = "card";
    public static final String MSG_TYPE_VIDEO = "video";
    public static final String MSG_TYPE_VOICE = "voice";
    public static final String MSG_TYPE_AUDIO = "audio";
    public static final String MSG_TYPE_LOCATION = "location";
    public static final String MSG_TYPE_SHOOT = "shoot";
    public static final String MSG_TYPE_FILE = "file";
    public static final String MSG_TYPE_LINK = "link";
    public static final String MSG_TYPE_CUSTOM = "custom";
    public static final String MSG_TYPE_MERGE_FORWARD = "mergeforward";
    /**
     * 事件通知类型
     */
    public static final String MSG_TYPE_NOTIFY = "notify";
    /**
     * 实时位置共享类型
     */
    public static final String MSG_TYPE_REAL_TIME_LOCATION = "real-time_location";
    /**
     * 消息撤回
     */
    public static final String MSG_TYPE_CANCEL = "cancel";
    public static final String MSG_TYPE_CONFIRM = "confirm";
    public static final String MSG_TYPE_CONFIRMED = "confirmed";
    public static final String MSG_TYPE_CMD = "cmd";

    public long getReadTime() {
        return readTime;
    }

    /**
     * readTime is set only through this setter or the long constructor, since the Parcel stream
     * does not carry it.
     */
    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public String getSourceMsgId() {
        return sourceMsgId;
    }

    /**
     * sourceMsgId is written to and read from the Parcel right after the two user objects, so it
     * must stay in that position in both methods.
     */
    public void setSourceMsgId(String sourceMsgId) {
        this.sourceMsgId = sourceMsgId;
    }

    public int getIsAtSelf() {
        return isAtSelf;
    }

    /**
     * isAtSelf is the last value in the Parcel stream. Any new Parcel field appended after it must
     * be added at the end of both writeToParcel and the Parcel constructor.
     */
    public void setIsAtSelf(int isAtSelf) {
        this.isAtSelf = isAtSelf;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * fileName is kept apart from filePath and is not part of the Parcel stream, so a message
     * passed through a Parcel arrives with a null fileName.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
