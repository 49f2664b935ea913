/*
 * Holds a patient entry with an id, name, sex, age, head image, a follow value and the Cust_ID
 * string, filled by Gson from the SerializedName keys. writeToParcel and the Parcel constructor
 * move the seven fields through a Parcel in one fixed order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * Lombok accessors and equality cover all seven fields, which map to the SerializedName key names.
 */
@Data
public class PatientSpaceBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    @SerializedName("age")
    private String age;
    @SerializedName("headimg")
    private String headimg;
    /**
     * Mapped as an int, so Gson expects a number under follow.
     */
    @SerializedName("follow")
    private int follow;
    @SerializedName("Cust_ID")
    private String CustID;

    /**
     * Order is int, four strings, int, then string, mirroring writeToParcel. Any change must be
     * made in both places.
     */
    public PatientSpaceBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        sex = in.readString();
        age = in.readString();
        headimg = in.readString();
        follow = in.readInt();
        CustID = in.readString();
    }

    /**
     * Android rebuilds beans here via the Parcel constructor and allocates typed arrays through
     * newArray.
     */
    public static final Creator<PatientSpaceBean> CREATOR = new Creator<PatientSpaceBean>() {
        @Override
        public PatientSpaceBean createFromParcel(Parcel in) {
            return new PatientSpaceBean(in);
        }

        @Override
        public PatientSpaceBean[] newArray(int size) {
            return new PatientSpaceBean[size];
        }
    };

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. This order defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(headimg);
        dest.writeInt(follow);
        dest.writeString(CustID);
    }
}
