/*
 * Describes a department with an id, name, picture and sort value from JSON, plus a local
 * isClickable flag, and parcels all five fields for passing between Android components, with
 * Lombok's @Data adding accessors.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DepartmentBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("pic")
    private String pic;

    @SerializedName("sort")
    private int sort;

    private boolean isClickable;

    public DepartmentBean() {
    }

    public DepartmentBean(int id, String name, String pic, int sort, boolean isClickable) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.sort = sort;
        this.isClickable = isClickable;
    }

    public DepartmentBean(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.pic = parcel.readString();
        this.sort = parcel.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isClickable = parcel.readByte() != 0;
    }

    public static final Creator<DepartmentBean> CREATOR = new Creator<DepartmentBean>() {
        @Override
        public DepartmentBean createFromParcel(Parcel in) {
            return new DepartmentBean(in);
        }

        @Override
        public DepartmentBean[] newArray(int size) {
            return new DepartmentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeInt(this.sort);
        dest.writeByte((byte) (this.isClickable ? 1 : 0));
    }
}
