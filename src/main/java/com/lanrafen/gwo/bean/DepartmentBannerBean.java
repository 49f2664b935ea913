/*
 * Holds a banner entry linked to an illLibId, with image, content and title text, mapped from JSON
 * by Gson and passed between Android components as a Parcelable, with Lombok's @Data adding
 * accessors.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DepartmentBannerBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("ill_lib_id")
    private int illLibId;
    @SerializedName("images")
    private String images;
    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;

    public DepartmentBannerBean(Parcel parcel){
        // Reads two ints and then three strings, the same order writeToParcel writes them; a
        // reorder in one method must be mirrored in the other.
        id = parcel.readInt();
        illLibId = parcel.readInt();
        images = parcel.readString();
        content = parcel.readString();
        title = parcel.readString();
    }

    /**
     * Lets Parcel rebuild a single banner or a typed array of banners.
     */
    public static final Creator<DepartmentBannerBean> CREATOR = new Creator<DepartmentBannerBean>() {
        @Override
        public DepartmentBannerBean createFromParcel(Parcel in) {
            return new DepartmentBannerBean(in);
        }

        @Override
        public DepartmentBannerBean[] newArray(int size) {
            return new DepartmentBannerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(illLibId);
        dest.writeString(images);
        dest.writeString(content);
        dest.writeString(title);
    }
}
