/*
 * A key/value string pair that Gson fills from "key" and "value" and that can be passed in an
 * Intent or Bundle as a Parcelable; CREATOR rebuilds it through the Parcel constructor.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * One labelled value of a form or record, shown as a key/value row.
 */
@Data
public class KeyValuePair implements Parcelable {
    /**
     * Android looks up this static CREATOR to unparcel; newArray returns a null-filled array of
     * the asked size.
     */
    public static final Creator<KeyValuePair> CREATOR = new Creator<KeyValuePair>() {
        @Override
        public KeyValuePair createFromParcel(Parcel parcel) {
            return new KeyValuePair(parcel);
        }

        @Override
        public KeyValuePair[] newArray(int i) {
            return new KeyValuePair[i];
        }
    };
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads key then value, the order writeToParcel writes them.
     */
    public KeyValuePair(Parcel parcel) {
        key = parcel.readString();
        value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Key goes first; the Parcel constructor reads in this same order.
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
