/*
 * Carries one top message that Gson reads from JSON under the msg_id and msg_data keys. It passes
 * between Android components as a Parcelable by writing and reading its three fields in a fixed
 * order.
 */
package com.qd.eldanix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QDTopMessageBean implements Parcelable {
    @SerializedName("msg_id")
    private String msgId;

    @SerializedName("msg_data")
    private String msgData;

    private int sort;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgData() {
        return msgData;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(msgData);
        dest.writeInt(sort);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: msgId, msgData, then sort.
     * Changing one order without the other would put values into the wrong fields.
     */
    protected QDTopMessageBean(Parcel in) {
        msgId = in.readString();
        msgData = in.readString();
        sort = in.readInt();
    }

    public static final Creator<QDTopMessageBean> CREATOR = new Creator<QDTopMessageBean>() {
        @Override
        public QDTopMessageBean createFromParcel(Parcel in) {
            return new QDTopMessageBean(in);
        }

        @Override
        public QDTopMessageBean[] newArray(int size) {
            return new QDTopMessageBean[size];
        }
    };
}
