/*
 * Holds a status name and its description, mapped from JSON by Gson and passed between Android
 * components as a Parcelable, with Lombok generating accessors and equality.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class StatusBean implements Parcelable {
    /**
     *  status_name  当前状态
     *  status_des   描述
     */
    @SerializedName("status_name")
    private String statusName;
    @SerializedName("status_des")
    private String statusDes ;

    /**
     * Reads statusName then statusDes, matching writeToParcel; if either side swapped the order,
     * each value would land in the other field.
     */
    public StatusBean(Parcel in) {
        statusName = in.readString();
        statusDes = in.readString();
    }

    public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
        @Override
        public StatusBean createFromParcel(Parcel in) {
            return new StatusBean(in);
        }

        @Override
        public StatusBean[] newArray(int size) {
            return new StatusBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof StatusBean;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusName);
        dest.writeString(statusDes);
    }
}
