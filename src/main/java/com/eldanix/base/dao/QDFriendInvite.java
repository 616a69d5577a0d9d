/*
 * Carries one friend invitation: who sent it, when, its message, whether it was read and how it
 * was answered. It implements Parcelable so it can be passed between Android components. The field
 * order written by writeToParcel and read by the Parcel constructor must match.
 */
package com.eldanix.base.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class QDFriendInvite implements Parcelable{

    private String guid;
    private String userId;
    private String userName;
    private long time;
    private String desc;

    /**
     * Holds STATUS_UNREAD or STATUS_READED, whose values are 10 and 11, not 0 and 1.
     */
    private int isRead;
    /**
     * Holds a REPLY_ constant; REPLY_NORMAL (0) means the invite has not been answered yet.
     */
    private int reply;

    public static final int STATUS_UNREAD = 10;
    public static final int STATUS_READED = 11;

    public final static int REPLY_NORMAL = 0;
    public final static int REPLY_AGREE = 1;
    public final static int REPLY_REFUSE = 2;


    public QDFriendInvite(){
    }

    public QDFriendInvite(String guid, String userId, String userName, long time, String desc, int isRead, int reply) {
        this.guid = guid;
        this.userId = userId;
        this.userName = userName;
        this.time = time;
        this.desc = desc;
        this.isRead = isRead;
        this.reply = reply;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering one side without
     * the other shifts every value that follows.
     */
    protected QDFriendInvite(Parcel in) {
        guid = in.readString();
        userId = in.readString();
        userName = in.readString();
        time = in.readLong();
        desc = in.readString();
        isRead = in.readInt();
        reply = in.readInt();
    }

    /**
     * Android finds this factory through the static field named CREATOR when it rebuilds objects
     * from a Parcel.
     */
    public static final Creator<QDFriendInvite> CREATOR = new Creator<QDFriendInvite>() {
        @Override
        public QDFriendInvite createFromParcel(Parcel in) {
            return new QDFriendInvite(in);
        }

        @Override
        public QDFriendInvite[] newArray(int size) {
            return new QDFriendInvite[size];
        }
    };

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        // Lowercases the user id; the full constructor and the Parcel constructor store it
        // unchanged, and a null argument throws NullPointerException.
        this.userId = userId.toLowerCase();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeLong(time);
        dest.writeString(desc);
        dest.writeInt(isRead);
        dest.writeInt(reply);
    }
}
