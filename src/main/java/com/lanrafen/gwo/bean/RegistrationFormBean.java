/*
 * Holds one registration form as nine string fields, filled either by Gson from the JSON keys
 * named in each @SerializedName or rebuilt from an Android Parcel through CREATOR. Lombok @Data
 * adds accessors, equals, hashCode and toString. The Parcel constructor and writeToParcel are a
 * matched pair: they must read and write the fields in the same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class RegistrationFormBean implements Parcelable {
    /**
     *   cust_name      用户名
     *   tel            电话
     *   ill            病症
     *   ill_desc       病状描述
     *   height         身高
     *   weight         体重
     *   sex            性别
     *   other_ills     既往病史
     *   age            年龄
     */
    @SerializedName("cust_name")
    private String cust_name;
    @SerializedName("tel")
    private String tel;
    @SerializedName("ill")
    private String ill;
    @SerializedName("ill_desc")
    private String ill_desc;
    @SerializedName("height")
    private String height;
    @SerializedName("weight")
    private String weight;
    @SerializedName("sex")
    private String sex;
    @SerializedName("other_ills")
    private String other_ills;
    @SerializedName("age")
    private String age;

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them, from cust_name to
     * age; a field written as null comes back as null.
     */
    public RegistrationFormBean(Parcel in) {
        cust_name = in.readString();
        tel = in.readString();
        ill = in.readString();
        ill_desc = in.readString();
        height = in.readString();
        weight = in.readString();
        sex = in.readString();
        other_ills = in.readString();
        age = in.readString();
    }

    /**
     * Lets Android rebuild single beans and typed arrays from a Parcel; the Parcelable contract
     * requires this static field to be named CREATOR.
     */
    public static final Creator<RegistrationFormBean> CREATOR = new Creator<RegistrationFormBean>() {
        @Override
        public RegistrationFormBean createFromParcel(Parcel in) {
            return new RegistrationFormBean(in);
        }

        @Override
        public RegistrationFormBean[] newArray(int size) {
            return new RegistrationFormBean[size];
        }
    };

    /**
     * Written by hand, so Lombok keeps this version instead of generating one; the generated
     * equals calls canEqual on the other object, so a subclass can refuse equality.
     */
    public boolean canEqual(Object o) {
        return o instanceof RegistrationFormBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cust_name);
        dest.writeString(tel);
        dest.writeString(ill);
        dest.writeString(ill_desc);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(sex);
        dest.writeString(other_ills);
        dest.writeString(age);
    }
}
