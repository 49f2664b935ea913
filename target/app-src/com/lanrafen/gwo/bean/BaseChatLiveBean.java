package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;

import lombok.Data;

/**
 * Live-stream response envelope. result is not parceled, so it is null after a parcel round trip.
 */
@Data
public class BaseChatLiveBean<T> implements Parcelable {

    @JsonField("msg")
    private String msg;
    @JsonField("code")
    private int code;
    @JsonField("result")
    private T result;
    @JsonField("token")
    private String token;
    @JsonField("streamName")
    private String streamName;

    /**
     * Order must match writeToParcel: msg, code, token, streamName. token and streamName are both
     * strings, so swapping them would not fail; it would only exchange their values.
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
