package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 医生详细信息
 */
@AllArgsConstructor
@Data
public class MineDoctorInfo implements Parcelable {
    private int id;
    private String headImg;
    private String doctorName;
    private String designation;
    private String department;
    private String hospital;

    /**
     * Reads the int id first, then five strings, matching writeToParcel.
     */
    public MineDoctorInfo(Parcel parcel) {
        id = parcel.readInt();
        headImg = parcel.readString();
        doctorName = parcel.readString();
        designation = parcel.readString();
        department = parcel.readString();
        hospital = parcel.readString();
    }

    public static final Creator<MineDoctorInfo> CREATOR = new Creator<MineDoctorInfo>() {
        @Override
        public MineDoctorInfo createFromParcel(Parcel parcel) {
            return new MineDoctorInfo(parcel);
        }

        @Override
        public MineDoctorInfo[] newArray(int i) {
            return new MineDoctorInfo[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep in step with the Parcel constructor. id is a primitive, so it is never null.
        parcel.writeInt(id);
        parcel.writeString(headImg);
        parcel.writeString(doctorName);
        parcel.writeString(designation);
        parcel.writeString(department);
        parcel.writeString(hospital);
    }
}
