/*
 * Holds a patient's name, sex, age, illness and illness description as Gson fills them. CREATOR
 * and writeToParcel let the object cross a Parcel, using one shared field order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * All five fields are strings, age included, and map to the keys given in SerializedName.
 */
@Data
public class PatientRawBean implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    @SerializedName("age")
    private String age;
    @SerializedName("ill")
    private String ill;
    @SerializedName("ill_desc")
    private String illDesc;

    /**
     * Every field is a string, so a read order that differs from writeToParcel raises no error. A
     * swap would silently put, for example, the sex value into name.
     */
    public PatientRawBean(Parcel in) {
        name = in.readString();
        sex = in.readString();
        age = in.readString();
        ill = in.readString();
        illDesc = in.readString();
    }

    /**
     * Rebuilds beans through the Parcel constructor and allocates typed arrays for Android.
     */
    public static final Creator<PatientRawBean> CREATOR = new Creator<PatientRawBean>() {
        @Override
        public PatientRawBean createFromParcel(Parcel in) {
            return new PatientRawBean(in);
        }

        @Override
        public PatientRawBean[] newArray(int size) {
            return new PatientRawBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused, and 0 from describeContents means no file descriptors are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(ill);
        dest.writeString(illDesc);
    }
}
