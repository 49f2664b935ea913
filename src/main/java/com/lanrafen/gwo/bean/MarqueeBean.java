/*
 * Holds one text value taken from the JSON key "str" and passes it between Android components as a
 * Parcelable; Lombok @Data supplies the accessors, and the Parcel constructor and writeToParcel
 * must stay in step.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 跑马灯Bean
 */
@Data
public class MarqueeBean implements Parcelable {

    @SerializedName("str")
    private String str;

    public MarqueeBean(Parcel parcel) {
        str = parcel.readString();
    }

    public static final Creator<MarqueeBean> CREATOR = new Creator<MarqueeBean>() {
        @Override
        public MarqueeBean createFromParcel(Parcel parcel) {
            return new MarqueeBean(parcel);
        }

        @Override
        public MarqueeBean[] newArray(int i) {
            return new MarqueeBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the only field, which the Parcel constructor reads back as its first and only
        // string.
        parcel.writeString(str);
    }
}
