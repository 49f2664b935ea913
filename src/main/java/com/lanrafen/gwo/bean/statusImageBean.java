/*
 * Carries a single image string taken from the JSON key user_status_image and makes it Parcelable
 * by writing and reading that one string.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class statusImageBean implements Parcelable {

    @SerializedName("user_status_image")
    private String statusImage;

    /**
     * Reads the one string that writeToParcel writes; a null statusImage round-trips as null.
     */
    public statusImageBean(Parcel parcel) {
        statusImage = parcel.readString();
    }

    public static final Creator<statusImageBean> CREATOR = new Creator<statusImageBean>() {
        @Override
        public statusImageBean createFromParcel(Parcel parcel) {
            return new statusImageBean(parcel);
        }

        @Override
        public statusImageBean[] newArray(int i) {
            return new statusImageBean[i];
        }
    };

    /**
     * Returns 0 because only a string is written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(statusImage);
    }

}
