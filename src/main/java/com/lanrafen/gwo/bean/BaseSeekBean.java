/*
 * Holds a response envelope that Gson fills from the annotated JSON keys: a message, a code, a
 * generic result payload, a customer id and a photo. Lombok generates the accessors. As a
 * Parcelable it can be passed between Android components, provided the Parcel constructor reads
 * fields exactly as writeToParcel writes them.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class BaseSeekBean<T> implements Parcelable {
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "result")
    private T result;
    @SerializedName(value = "x_cust_id")
    private String customerId;
    @SerializedName(value = "photo")
    private String photo;

    /**
     * Reads msg, code, customerId, then photo, matching writeToParcel; because all four are
     * strings, swapping two would put values silently in the wrong fields.
     */
    public BaseSeekBean(Parcel in) {
        msg = in.readString();
        code = in.readString();
        customerId=in.readString();
        photo=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(code);
        dest.writeString(customerId);
        dest.writeString(photo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseSeekBean> CREATOR = new Creator<BaseSeekBean>() {
        @Override
        public BaseSeekBean createFromParcel(Parcel in) {
            return new BaseSeekBean(in);
        }

        @Override
        public BaseSeekBean[] newArray(int size) {
            return new BaseSeekBean[size];
        }
    };
}
