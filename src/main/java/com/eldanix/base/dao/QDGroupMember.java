/*
 * Describes one user's membership in one group: the user's id, name and icon, the group's id and
 * name, role, nickname inside the group, mute and notify settings, and six extra string slots. It
 * is Parcelable so members can be passed between Android components. writeToParcel writes sixteen
 * fields and the Parcel constructor reads them back in the same sequence, so both must change
 * together.
 */
package com.eldanix.base.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class QDGroupMember implements Parcelable {

    /**
     * A boxed Long, so it can be null on a freshly created member, unlike the int fields, which
     * start at 0.
     */
    private Long id;
    private String uid;
    private String name;
    private String icon;
    private String groupId;
    private String groupName;
    /**
     * Holds one of ROLE_NORMAL, ROLE_MANAGER or ROLE_OWNER.
     */
    private int role;
    private String nickName;
    private String extData;
    private int mute;//禁言状态
    private int notifyType;//消息类型

    /**
     * The five numbered extra slots are parceled in order after notifyType.
     */
    private String extData1;
    private String extData2;
    private String extData3;
    private String extData4;
    private String extData5;

    public static final int ROLE_NORMAL = 0;
    public static final int ROLE_MANAGER = 1;
    public static final int ROLE_OWNER = 2;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch in type or position
     * garbles every later field.
     */
    protected QDGroupMember(Parcel in) {
        // readLong yields a primitive that is boxed into the Long, so a restored member always has
        // a non-null id.
        id = in.readLong();
        uid = in.readString();
        name = in.readString();
        icon = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        role = in.readInt();
        nickName = in.readString();
        extData = in.readString();
        mute = in.readInt();
        notifyType = in.readInt();
        extData1 = in.readString();
        extData2 = in.readString();
        extData3 = in.readString();
        extData4 = in.readString();
        extData5 = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild members from a Parcel and to allocate
     * arrays of them.
     */
    public static final Creator<QDGroupMember> CREATOR = new Creator<QDGroupMember>() {
        @Override
        public QDGroupMember createFromParcel(Parcel in) {
            return new QDGroupMember(in);
        }

        @Override
        public QDGroupMember[] newArray(int size) {
            return new QDGroupMember[size];
        }
    };

    /**
     * Stores the uid exactly as given, without the lowercasing setUid performs.
     */
    public QDGroupMember(Long id, String uid, String name, String icon, String groupId, String groupName, int role,
                         String nickName, String extData, int mute, int notifyType, String extData1, String extData2,
                         String extData3, String extData4, String extData5) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.icon = icon;
        this.groupId = groupId;
        this.groupName = groupName;
        this.role = role;
        this.nickName = nickName;
        this.extData = extData;
        this.mute = mute;
        this.notifyType = notifyType;
        this.extData1 = extData1;
        this.extData2 = extData2;
        this.extData3 = extData3;
        this.extData4 = extData4;
        this.extData5 = extData5;
    }

    public QDGroupMember() {
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong takes a primitive, so the Long is unboxed here; id must be non-null before
        // parceling or this throws NullPointerException.
        dest.writeLong(id);
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeInt(role);
        dest.writeString(nickName);
        // extData sits between nickName and mute in the Parcel, apart from the numbered extra
        // slots written at the end.
        dest.writeString(extData);
        dest.writeInt(mute);
        dest.writeInt(notifyType);
        dest.writeString(extData1);
        dest.writeString(extData2);
        dest.writeString(extData3);
        dest.writeString(extData4);
        dest.writeString(extData5);
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // Lowercases the uid so lookups ignore case; a null argument throws NullPointerException.
        this.uid = uid.toLowerCase();;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getRole() {
        return this.role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    };

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public String getExtData1() {
        return extData1;
    }

    public void setExtData1(String extData1) {
        this.extData1 = extData1;
    }

    public String getExtData2() {
        return extData2;
    }

    public void setExtData2(String extData2) {
        this.extData2 = extData2;
    }

    public String getExtData3() {
        return extData3;
    }

    public void setExtData3(String extData3) {
        this.extData3 = extData3;
    }

    public String getExtData4() {
        return extData4;
    }

    public void setExtData4(String extData4) {
        this.extData4 = extData4;
    }

    public String getExtData5() {
        return extData5;
    }

    public void setExtData5(String extData5) {
        this.extData5 = extData5;
    }

}
