/*
 * Holds one key/value pair from JSON, with the "val" key stored in value. It is passed between
 * components as a Parcelable whose two strings are written and read in the same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class VersionBean implements Parcelable {

    @SerializedName("key")
    private String key;
    @SerializedName("val")
    private String value;

    public VersionBean(Parcel in) {
        // Key must come before value, as in writeToParcel; otherwise the two strings swap.
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel in) {
            return new VersionBean(in);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
