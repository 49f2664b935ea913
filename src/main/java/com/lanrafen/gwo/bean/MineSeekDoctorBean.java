/*
 * Carries a record's ID and creation date string from server JSON and across Parcels, writing and
 * reading the two strings in the same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class MineSeekDoctorBean implements Parcelable{

    @SerializedName("KID")
    private String kId;
    @SerializedName("Creat_DT")
    private String createDate;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads kId before createDate to mirror writeToParcel. A null string written there comes back
     * as null.
     */
    public MineSeekDoctorBean(Parcel in) {
        kId = in.readString();
        createDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kId);
        dest.writeString(createDate);
    }

    public static final Creator<MineSeekDoctorBean> CREATOR = new Creator<MineSeekDoctorBean>() {
        @Override
        public MineSeekDoctorBean createFromParcel(Parcel source) {
            return new MineSeekDoctorBean(source);
        }

        @Override
        public MineSeekDoctorBean[] newArray(int size) {
            return new MineSeekDoctorBean[size];
        }
    };
}
