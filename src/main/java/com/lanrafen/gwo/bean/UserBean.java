/*
 * Holds a user profile read from JSON by Gson, with keys renamed where they differ, such as "tel"
 * into phone and "headimg" into headImg. Lombok @Data supplies the accessors. As a Parcelable,
 * writeToParcel writes three ints and then nine strings, and the Parcel constructor reads them
 * back in that same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class UserBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("is_tag")
    private int isTag;
    @SerializedName("is_auth")
    private int isAuth;
    @SerializedName("tel")
    private String phone;
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("name")
    private String name;
    @SerializedName("age")
    private String age;
    @SerializedName("sex")
    private String sex;
    @SerializedName("cure_status")
    private String cureStatus;
    @SerializedName("ill")
    private String ill;
    @SerializedName("token")
    private String token;

    /**
     * Without SerializedName, Gson matches this field by its own name "customId". It still crosses
     * the Parcel as the last string.
     */
    private String customId;

    public UserBean() {
    }

    /**
     * Sets only the listed fields, so phone, cureStatus, ill, token and customId stay null;
     * writeString accepts null and the Parcel constructor reads null back.
     */
    public UserBean(int id, int isTag, int isAuth, String name, String age,String sex,String headImg) {
        this.id = id;
        this.isTag = isTag;
        this.isAuth = isAuth;
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.headImg = headImg;
    }

    public UserBean(Parcel in) {
        // Read order must match writeToParcel step by step. A new field needs the same position in
        // both methods, or every later read shifts onto the wrong value.
        id = in.readInt();
        isTag = in.readInt();
        isAuth = in.readInt();
        phone = in.readString();
        headImg = in.readString();
        name = in.readString();
        age = in.readString();
        sex = in.readString();
        cureStatus = in.readString();
        ill = in.readString();
        token = in.readString();
        customId = in.readString();

    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(isTag);
        dest.writeInt(isAuth);
        dest.writeString(phone);
        dest.writeString(headImg);
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(cureStatus);
        dest.writeString(ill);
        dest.writeString(token);
        dest.writeString(customId);

    }



}
