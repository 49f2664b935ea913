/*
 * Holds one disease record that Gson fills from the JSON keys named in the annotations, and that
 * Android can pass between components as a Parcel. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * 疾病
 */
@Data
public class DiseaseBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("sort")
    private int sort;
    @SerializedName("pic")
    private String pic;
    @SerializedName("dp_id")
    private int dpId;

    /**
     * Reads the values in exactly the order writeToParcel writes them: int, string, int, string,
     * int. Reordering either side shifts every later value onto the wrong field.
     */
    public DiseaseBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        sort = in.readInt();
        pic = in.readString();
        dpId = in.readInt();
    }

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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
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
