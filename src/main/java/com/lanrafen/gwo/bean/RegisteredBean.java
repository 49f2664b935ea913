/*
 * Holds one registration record whose capitalised JSON keys, such as S_ID and Ill_ID, Gson maps
 * onto the fields here. Its Parcel form is seven values, written by writeToParcel and read back by
 * the Parcel constructor, with CREATOR letting Android rebuild an instance.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 已登记bean
 */

@Data
public class RegisteredBean implements Parcelable {

    @SerializedName("S_ID")
    private String Sid;
    @SerializedName("Ill_ID")
    private int IllId;
    @SerializedName("InputDT")
    private String InputDT;
    @SerializedName("InputID")
    private String InputID;
    @SerializedName("State")
    private int State;
    @SerializedName("Note")
    private String Note;
    @SerializedName("S_Name")
    private String SName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, int, string, string, int, string, string must match the reads in the
        // constructor, because a Parcel carries no field names. A mismatch shifts every later
        // value into the wrong field.
        dest.writeString(this.Sid);
        dest.writeInt(this.IllId);
        dest.writeString(this.InputDT);
        dest.writeString(this.InputID);
        dest.writeInt(this.State);
        dest.writeString(this.Note);
        dest.writeString(this.SName);
    }

    public RegisteredBean(Parcel in) {
        this.Sid = in.readString();
        this.IllId = in.readInt();
        this.InputDT = in.readString();
        this.InputID = in.readString();
        this.State = in.readInt();
        this.Note = in.readString();
        this.SName = in.readString();
    }

    public static final Parcelable.Creator<RegisteredBean> CREATOR = new Parcelable.Creator<RegisteredBean>() {
        @Override
        public RegisteredBean createFromParcel(Parcel source) {
            return new RegisteredBean(source);
        }

        @Override
        public RegisteredBean[] newArray(int size) {
            return new RegisteredBean[size];
        }
    };
}
