/*
 * Carries a live-stream response that Gson fills, holding a message, a status code, a generic
 * result, a token and a stream name, and makes it Parcelable. The Parcel constructor reads msg,
 * code, token and streamName in the order writeToParcel writes them. Result is not written, so it
 * is null after a round trip.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseChatLiveBean<T> implements Parcelable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private int code;
    @SerializedName("result")
    private T result;
    @SerializedName("token")
    private String token;
    @SerializedName("streamName")
    private String streamName;

    /**
     * Token and streamName are both strings, so swapping them here without also swapping them in
     * writeToParcel would not fail; it would silently exchange their values.
     */
    public BaseChatLiveBean(Parcel in) {
        msg = in.readString();
        code = in.readInt();
        token = in.readString();
        streamName = in.readString();
    }

    public static final Creator<BaseChatLiveBean> CREATOR = new Creator<BaseChatLiveBean>() {
        @Override
        public BaseChatLiveBean createFromParcel(Parcel in) {
            return new BaseChatLiveBean<>(in);
        }

        @Override
        public BaseChatLiveBean[] newArray(int size) {
            return new BaseChatLiveBean[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof BaseChatLiveBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeInt(code);
        dest.writeString(token);
        dest.writeString(streamName);
    }
}
