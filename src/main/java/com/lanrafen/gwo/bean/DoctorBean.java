/*
 * Holds one doctor record that Gson fills from JSON and that Android can send between components
 * as a Parcel. Several fields use Java names that differ from their JSON keys, such as goodat to
 * expert, tel to phone and ill_lib_id to diseaseId. The Parcel constructor and writeToParcel must
 * list the fields in the same order, and that order is not the declaration order. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * 医生
 */
@Data
public class DoctorBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("pwd")
    private String pwd;
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("depart")
    private String depart;
    @SerializedName("goodat")
    private String expert;
    @SerializedName("age")
    private String age;
    @SerializedName("sex")
    private String sex;
    @SerializedName("rank")
    private String rank;
    @SerializedName("tel")
    private String phone;
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("is_visible")
    private int isVisible;
    @SerializedName("hospital_rank")
    private String hospitalRank;
    /**
     * Declared as a String, unlike the int id fields, so Gson keeps ill_lib_id as text.
     */
    @SerializedName("ill_lib_id")
    private String diseaseId;
    @SerializedName("video")
    private String video;
    @SerializedName("video_img")
    private String videoImg;
    @SerializedName("desc")
    private String desc;
    @SerializedName("dp_id")
    private int dpId;
    @SerializedName("flag")
    private int flag;
    @SerializedName("dp_name")
    private String dpName;
    @SerializedName("cust_id")
    private int custId;
    @SerializedName("cure1_num")
    private int cure1Num;
    @SerializedName("cure2_num")
    private int cure2Num;
    @SerializedName("cure3_num")
    private int cure3Num;
    @SerializedName("cure4_num")
    private int cure4Num;
    @SerializedName("registration_fee")
    private String registrationFee;
    @SerializedName("follow")
    private int follow;

    /**
     * Reads all 27 values in the same sequence that writeToParcel writes them. Moving a field on
     * one side only would hand the wrong value to every field after it, for example reading an int
     * where a string was written.
     */
    public DoctorBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        pwd = in.readString();
        hospital = in.readString();
        depart = in.readString();
        expert = in.readString();
        age = in.readString();
        sex = in.readString();
        rank = in.readString();
        phone = in.readString();
        headImg = in.readString();
        isVisible = in.readInt();
        hospitalRank = in.readString();
        diseaseId = in.readString();
        video = in.readString();
        videoImg = in.readString();
        desc = in.readString();
        dpId = in.readInt();
        // follow is read directly after dpId and before flag, even though it is declared last, and
        // writeToParcel writes it at the same position.
        follow = in.readInt();
        flag = in.readInt();
        dpName = in.readString();
        custId = in.readInt();
        cure1Num = in.readInt();
        cure2Num = in.readInt();
        cure3Num = in.readInt();
        cure4Num = in.readInt();
        registrationFee = in.readString();
    }

    /**
     * Android uses this Creator to rebuild single DoctorBean instances and arrays of them from a
     * Parcel.
     */
    public static final Creator<DoctorBean> CREATOR = new Creator<DoctorBean>() {
        @Override
        public DoctorBean createFromParcel(Parcel in) {
            return new DoctorBean(in);
        }

        @Override
        public DoctorBean[] newArray(int size) {
            return new DoctorBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Any new field must go at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(pwd);
        dest.writeString(hospital);
        dest.writeString(depart);
        dest.writeString(expert);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(rank);
        dest.writeString(phone);
        dest.writeString(headImg);
        dest.writeInt(isVisible);
        dest.writeString(hospitalRank);
        dest.writeString(diseaseId);
        dest.writeString(video);
        dest.writeString(videoImg);
        dest.writeString(desc);
        dest.writeInt(dpId);
        // Written here, between dpId and flag, to match the read at the same position in the
        // constructor.
        dest.writeInt(follow);
        dest.writeInt(flag);
        dest.writeString(dpName);
        dest.writeInt(custId);
        dest.writeInt(cure1Num);
        dest.writeInt(cure2Num);
        dest.writeInt(cure3Num);
        dest.writeInt(cure4Num);
        // registrationFee comes last on both sides. Because it is a String, it is passed on
        // exactly as received.
        dest.writeString(registrationFee);
    }
}
