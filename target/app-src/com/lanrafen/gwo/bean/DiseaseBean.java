package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import serialization.FieldName;

/**
 * 疾病
 */
@Data
public class DiseaseBean implements Parcelable {
    @FieldName("id")
    private int id;
    @FieldName("name")
    private String name;
    @FieldName("sort")
    private int sort;
    @FieldName("pic")
    private String pic;
    @FieldName("dp_id")
    private int dpId;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, dropping or reordering
     * a field on only one side shifts every later value.
     */
    public DiseaseBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        sort = in.readInt();
        pic = in.readString();
        dpId = in.readInt();
    }

    /**
     * Parcelable needs this so instances and arrays can be rebuilt from a Parcel.
     */
    public static final Creator<DiseaseBean> CREATOR = new Creator<DiseaseBean>() {
        @Override
        public DiseaseBean createFromParcel(Parcel in) {
            return new DiseaseBean(in);
        }

        @Override
        public DiseaseBean[] newArray(int size) {
            return new DiseaseBean[size];
        }
    };

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(sort);
        dest.writeString(pic);
        dest.writeInt(dpId);
    }
}
