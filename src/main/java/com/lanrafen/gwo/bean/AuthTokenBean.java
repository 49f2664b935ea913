/*
 * Holds a request id and verify token read by Gson from the RequestId and VerifyToken JSON keys,
 * and passes them through Parcel with Lombok-generated accessors and equality.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class AuthTokenBean implements Parcelable {
    @SerializedName("RequestId")
    private String requestId;
    @SerializedName("VerifyToken")
    private String verifyToken;

    /**
     * Reads requestId then verifyToken, mirroring writeToParcel; a null string written by
     * writeString reads back as null.
     */
    public AuthTokenBean(Parcel in) {
        requestId = in.readString();
        verifyToken = in.readString();
    }

    public static final Creator<AuthTokenBean> CREATOR = new Creator<AuthTokenBean>() {
        @Override
        public AuthTokenBean createFromParcel(Parcel in) {
            return new AuthTokenBean(in);
        }

        @Override
        public AuthTokenBean[] newArray(int size) {
            return new AuthTokenBean[size];
        }
    };

    /**
     * Lombok's equals uses this to require the other object to be an AuthTokenBean.
     */
    public boolean canEqual(Object o) {
        return o instanceof AuthTokenBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
        dest.writeString(verifyToken);
    }
}
