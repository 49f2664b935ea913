/*
 * Wraps a chat reply that Gson fills: a message, an integer err code and one ChatMessageBean. It
 * is Parcelable, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor handle msg, err and data in the same order, and data travels as a nested Parcelable.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseChatResponse implements Parcelable {
    @SerializedName("msg")
    private String msg;
    @SerializedName("err")
    private int err;
    @SerializedName("data")
    private ChatMessageBean data;

    public BaseChatResponse(Parcel in) {
        msg = in.readString();
        err = in.readInt();
        // The ChatMessageBean class loader lets readParcelable resolve the nested type; a null
        // data that was written comes back as null.
        data = in.readParcelable(ChatMessageBean.class.getClassLoader());
    }

    public static final Creator<BaseChatResponse> CREATOR = new Creator<BaseChatResponse>() {
        @Override
        public BaseChatResponse createFromParcel(Parcel in) {
            return new BaseChatResponse(in);
        }

        @Override
        public BaseChatResponse[] newArray(int size) {
            return new BaseChatResponse[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof BaseChatResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeInt(err);
        dest.writeParcelable(data,flags);
    }
}
