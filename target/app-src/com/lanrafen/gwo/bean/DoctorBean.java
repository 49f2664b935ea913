package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import serialization.FieldName;

/**
 * 医生
 */
@Data
public class DoctorBean implements Parcelable {
    @FieldName("id")
    private int id;
    @FieldName("name")
    private String name;
    @FieldName("pwd")
    private String pwd;
    @FieldName("hospital")
    private String hospital;
    @FieldName("depart")
    private String depart;
    /**
     * The key "goodat" differs from the field name, so search by the key when tracing server data.
     */
    @FieldName("goodat")
    private String expert;
    @FieldName("age")
    private String age;
    @FieldName("sex")
    private String sex;
    @FieldName("rank")
    private String rank;
    @FieldName("tel")
    private String phone;
    @FieldName("headimg")
    private String headImg;
    @FieldName("is_visible")
    private int isVisible;
    @FieldName("hospital_rank")
    private String hospitalRank;
    /**
     * Kept as a String although the other ids here are int, so the Parcel code uses
     * readString/writeString for it.
     */
    @FieldName("ill_lib_id")
    private String diseaseId;
    @FieldName("video")
    private String video;
    @FieldName("video_img")
    private String videoImg;
    @FieldName("desc")
    private String desc;
    @FieldName("dp_id")
    private int dpId;
    @FieldName("flag")
    private int flag;
    @FieldName("dp_name")
    private String dpName;
    @FieldName("cust_id")
    private int custId;
    @FieldName("cure1_num")
    private int cure1Num;
    @FieldName("cure2_num")
    private int cure2Num;
    @FieldName("cure3_num")
    private int cure3Num;
    @FieldName("cure4_num")
    private int cure4Num;
    @FieldName("registration_fee")
    private String registrationFee;
    @FieldName("follow")
    private int follow;

    /**
     * Must mirror writeToParcel field for field. A new field has to go in at the same position in
     * both methods.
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
        // Read right after dpId, which is not declaration order. It matches the write at the same
        // place, so moving this line alone would swap follow and flag and shift everything after.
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

    /**
     * 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any String may be null. Parcel records the null and readString returns null, so no null
     * checks are needed here.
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
        dest.writeInt(follow);
        dest.writeInt(flag);
        dest.writeString(dpName);
        dest.writeInt(custId);
        dest.writeInt(cure1Num);
        dest.writeInt(cure2Num);
        dest.writeInt(cure3Num);
        dest.writeInt(cure4Num);
        dest.writeString(registrationFee);
    }
}
