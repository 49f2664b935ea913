/*
 * Holds a server response in which every field, code and result included, is kept as a raw String,
 * and makes it Parcelable. The no-argument constructor gives an empty bean for Gson or callers to
 * fill. The Parcel constructor rebuilds a bean from the eight strings that writeToParcel writes,
 * reading them in the same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseScalarsBean implements Parcelable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private String code;
    @SerializedName("dismain")
    private String dismain;
    @SerializedName("docpres_details")
    private String docpres_details;
    @SerializedName("fiels")
    private String fiels;
    @SerializedName("photo")
    private String photo;
    @SerializedName("fa")
    private String fa;
    @SerializedName("result")
    private String result;

    public BaseScalarsBean() {
    }

    /**
     * All eight fields are strings, so a change of order here that is not matched in writeToParcel
     * would not fail; it would silently put values into the wrong fields. A null string comes back
     * as null.
     */
    public BaseScalarsBean(Parcel in) {
        msg = in.readString();
        code = in.readString();
        dismain = in.readString();
        docpres_details = in.readString();
        fiels = in.readString();
        photo = in.readString();
        fa = in.readString();
        result = in.readString();
    }

    public static final Creator<BaseScalarsBean> CREATOR = new Creator<BaseScalarsBean>() {
        @Override
        public BaseScalarsBean createFromParcel(Parcel in) {
            return new BaseScalarsBean(in);
        }

        @Override
        public BaseScalarsBean[] newArray(int size) {
            return new BaseScalarsBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof BaseScalarsBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(code);
        dest.writeString(dismain);
        dest.writeString(docpres_details);
        dest.writeString(fiels);
        dest.writeString(photo);
        dest.writeString(fa);
        dest.writeString(result);
    }
}
