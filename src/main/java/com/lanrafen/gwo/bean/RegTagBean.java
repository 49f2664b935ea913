/*
 * Holds a tag as an id and a select string read from JSON, and parcels them as one int followed by
 * one string.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 标签bean
 */

@Data
public class RegTagBean implements Parcelable {

    /**
     * The JSON key id is read into custId.
     */
    @SerializedName("id")
    private int custId;
    @SerializedName("select")
    private String select;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.custId);
        dest.writeString(this.select);
    }

    public RegTagBean() {
    }

    public RegTagBean(Parcel in) {
        this.custId = in.readInt();
        this.select = in.readString();
    }

    public static final Parcelable.Creator<RegTagBean> CREATOR = new Parcelable.Creator<RegTagBean>() {
        @Override
        public RegTagBean createFromParcel(Parcel source) {
            return new RegTagBean(source);
        }

        @Override
        public RegTagBean[] newArray(int size) {
            return new RegTagBean[size];
        }
    };
}
