/*
 * Holds an image string and a description as one entry, read from JSON by Gson and flattened into
 * a Parcel for passing between Android components.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class StatusListBean implements Parcelable {
    /**
     * des   描述
     * image 图片地址
     */
    @SerializedName("image")
    private String image;
    @SerializedName("des")
    private String des ;

    /**
     * Reads image before des, the same order writeToParcel uses, so the two methods must change
     * together.
     */
    public StatusListBean(Parcel in) {
        image = in.readString();
        des = in.readString();
    }

    public static final Creator<StatusListBean> CREATOR = new Creator<StatusListBean>() {
        @Override
        public StatusListBean createFromParcel(Parcel in) {
            return new StatusListBean(in);
        }

        @Override
        public StatusListBean[] newArray(int size) {
            return new StatusListBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof StatusListBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored, and both strings are written as they are, nulls included.
        dest.writeString(image);
        dest.writeString(des);
    }
}
