/*
 * Holds one record made of a row number string, two int ids, content, a creation time and an
 * is_read int, filled by Gson and carried through Parcels between Android components.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class SysMessageBean implements Parcelable {

    @SerializedName("RowNo")
    private String rowNo;
    /**
     * This and the other int fields stay 0 when their JSON key is absent, so a 0 here cannot be
     * told apart from a missing value.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("cust_id")
    private int custId;
    @SerializedName("is_read")
    private int isRead;

    /**
     * Mixes readString and readInt in the same sequence writeToParcel uses. A Parcel carries no
     * field names, so reading an int where a string was written would misread every later field.
     */
    public SysMessageBean(Parcel in) {
        rowNo = in.readString();
        id = in.readInt();
        content = in.readString();
        createTime = in.readString();
        custId = in.readInt();
        isRead = in.readInt();
    }

    public static final Creator<SysMessageBean> CREATOR = new Creator<SysMessageBean>() {
        @Override
        public SysMessageBean createFromParcel(Parcel in) {
            return new SysMessageBean(in);
        }

        @Override
        public SysMessageBean[] newArray(int size) {
            return new SysMessageBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof SysMessageBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rowNo);
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeInt(custId);
        dest.writeInt(isRead);
    }
}
