/*
 * Holds one live chat channel record. Gson fills the fields from the JSON keys named in the
 * annotations, and Lombok's @Data adds accessors, equals and hashCode. The Parcelable methods let
 * Android copy it between components. writeToParcel and the Parcel constructor must keep the same
 * field order, because a Parcel carries no field names.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 聊天直播信息
 */
@Data
public class ChatLiveInfo implements Parcelable {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "channel_name")
    private String channelName;
    @SerializedName(value = "channel_token")
    private String channelToken;
    @SerializedName(value = "input_id")
    private String inputId;
    @SerializedName(value = "cust_id")
    private String custId;

    @SerializedName(value = "create_time")
    private String createTime;
    @SerializedName(value = "state")
    private int state;
    @SerializedName(value = "doc_id")
    private int docId;
    @SerializedName(value = "doc_name")
    private String docName;
    @SerializedName(value = "is_open")
    private int isOpen;

    /**
     * Reads back in exactly the order writeToParcel writes: id, four strings, createTime, state,
     * docId, docName, isOpen; changing one side only shifts every later read.
     */
    public ChatLiveInfo(Parcel in) {
        id = in.readInt();
        channelName = in.readString();
        channelToken = in.readString();
        inputId = in.readString();
        custId = in.readString();

        createTime = in.readString();
        state = in.readInt();
        docId = in.readInt();
        docName = in.readString();
        isOpen = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(channelName);
        dest.writeString(channelToken);
        dest.writeString(inputId);
        dest.writeString(custId);

        dest.writeString(createTime);
        dest.writeInt(state);
        dest.writeInt(docId);
        dest.writeString(docName);
        dest.writeInt(isOpen);
    }

    /**
     * Lombok's generated equals calls this to check that the other object is a ChatLiveInfo before
     * comparing fields.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChatLiveInfo;
    }

    public static final Creator<ChatLiveInfo> CREATOR = new Creator<ChatLiveInfo>() {
        @Override
        public ChatLiveInfo createFromParcel(Parcel source) {
            return new ChatLiveInfo(source);
        }

        @Override
        public ChatLiveInfo[] newArray(int i) {
            return new ChatLiveInfo[i];
        }
    };
}
