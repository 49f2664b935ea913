/*
 * Holds one patient record that Gson maps from JSON keys such as Cust_ID and doc_name, and passes
 * it between Android components as a Parcelable. Lombok's @Data generates the accessors. The empty
 * constructor gives a blank instance, while the Parcel constructor, writeToParcel and CREATOR form
 * the parcel round trip. That round trip only works while the constructor reads strings and ints
 * in exactly the order writeToParcel writes them.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 类说明：患者表
 */
@Data
public class PatientBean implements Parcelable {
    /**
     * Cust_ID : (String, 客户ID)
     * Cust_Name : (String, 客户名称)
     * Cust_Age : (Integer, 客户年龄)
     * Cust_Sex : (Integer, 客户性别)
     * MWH_illness : (String, 疾病概述)
     * ill_lib_id : (Integer, 疾病库ID)
     * ill_name : (String, 疾病库名称)
     * doc_id : (Integer, 医生ID)
     * doc_name : (String, 医生名称)
     * Match_ID2 : (String)
     * des : (String, 描述)
     */

    @SerializedName("Cust_ID")
    private String id;
    @SerializedName("Cust_Name")
    private String customerName;
    @SerializedName("Cust_Age")
    private int customerAge;
    @SerializedName("Cust_Sex")
    private int customerSex;
    @SerializedName("MWH_illness")
    private String illness;
    @SerializedName("ill_lib_id")
    private int diseaseId;
    @SerializedName("ill_name")
    private String diseaseName;
    @SerializedName("doc_id")
    private int doctorId;
    @SerializedName("doc_name")
    private String doctorName;
    @SerializedName("Match_ID2")
    private String matchID2;
    @SerializedName("des")
    private String des;

    public PatientBean() {

    }

    /**
     * Reads eleven values in writeToParcel's order: id and name as strings, then age and sex as
     * ints, and so on; reading an int where a string was written would misalign every value after
     * it.
     */
    public PatientBean(Parcel in) {
        id = in.readString();
        customerName = in.readString();
        customerAge = in.readInt();
        customerSex = in.readInt();
        illness = in.readString();
        diseaseId = in.readInt();
        diseaseName = in.readString();
        doctorId = in.readInt();
        doctorName = in.readString();
        matchID2 = in.readString();
        des = in.readString();
    }

    public static final Creator<PatientBean> CREATOR = new Creator<PatientBean>() {
        @Override
        public PatientBean createFromParcel(Parcel in) {
            return new PatientBean(in);
        }

        @Override
        public PatientBean[] newArray(int size) {
            return new PatientBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since only strings and ints are written, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(customerName);
        dest.writeInt(customerAge);
        dest.writeInt(customerSex);
        dest.writeString(illness);
        dest.writeInt(diseaseId);
        dest.writeString(diseaseName);
        dest.writeInt(doctorId);
        dest.writeString(doctorName);
        dest.writeString(matchID2);
        dest.writeString(des);
    }
}
