/*
 * Stores one key/val string pair read by Gson from the JSON keys key and val, with Lombok
 * accessors and equals, and parcels both strings in the order the Parcel constructor reads them
 * back.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ChatTimeBean implements Parcelable {
    @SerializedName(value = "key")
    private String key;
    @SerializedName(value = "val")
    private String val;

    public ChatTimeBean(Parcel in) {
        key = in.readString();
        val = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // key goes before val; swapping these without swapping the constructor's reads would
        // exchange the two values.
        dest.writeString(key);
        dest.writeString(val);
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatTimeBean;
    }

    public static final Creator<ChatTimeBean> CREATOR = new Creator<ChatTimeBean>() {
        @Override
        public ChatTimeBean createFromParcel(Parcel source) {
            return new ChatTimeBean(source);
        }

        @Override
        public ChatTimeBean[] newArray(int i) {
            return new ChatTimeBean[i];
        }
    };
}
