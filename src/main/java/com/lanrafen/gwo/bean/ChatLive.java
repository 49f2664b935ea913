/*
 * Describes a live stream entry decoded by Gson from the annotated keys. It holds a stream URL,
 * title, description, thumbnail, start and end time, status, sort value, view count, a user id and
 * name, and comment and gift switches. Lombok supplies the accessors. As a Parcelable it can be
 * handed between Android components, which needs the Parcel constructor and writeToParcel to keep
 * the same sixteen-field order and int/string pairing.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ChatLive implements Parcelable {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "liveUrl")
    private String liveUrl;
    @SerializedName(value = "agent")
    private String agent;
    /**
     * commentEnable and giftEnable are stored as ints as delivered rather than booleans, so they
     * are parcelled with writeInt and readInt.
     */
    @SerializedName(value = "commentEnable")
    private int commentEnable;
    @SerializedName(value = "desc")
    private String desc;
    @SerializedName(value = "endTime")
    private String endTime;
    @SerializedName(value = "giftEnable")
    private int giftEnable;
    @SerializedName(value = "startTime")
    private String startTime;
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "thumb")
    private String thumb;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "sort")
    private int sort;
    @SerializedName(value = "userId")
    private int userId;
    @SerializedName(value = "userName")
    private String userName;
    @SerializedName(value = "headImg")
    private String headImg;
    @SerializedName(value = "viewCount")
    private int viewCount;

    /**
     * Mirrors writeToParcel step by step, alternating readInt and readString as the fields
     * require. A Parcel is read sequentially with no field tags, so an inserted or reordered field
     * shifts every value after it.
     */
    public ChatLive(Parcel in) {
        id = in.readInt();
        liveUrl = in.readString();
        agent = in.readString();
        commentEnable = in.readInt();
        desc = in.readString();
        endTime = in.readString();
        giftEnable = in.readInt();
        startTime = in.readString();
        status = in.readInt();
        thumb = in.readString();
        title = in.readString();
        sort = in.readInt();
        userId = in.readInt();
        userName = in.readString();
        headImg = in.readString();
        viewCount = in.readInt();
    }

    public static final Creator<ChatLive> CREATOR = new Creator<ChatLive>() {
        @Override
        public ChatLive createFromParcel(Parcel in) {
            return new ChatLive(in);
        }

        @Override
        public ChatLive[] newArray(int size) {
            return new ChatLive[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, the only special content this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(liveUrl);
        dest.writeString(agent);
        dest.writeInt(commentEnable);
        dest.writeString(desc);
        dest.writeString(endTime);
        dest.writeInt(giftEnable);
        dest.writeString(startTime);
        dest.writeInt(status);
        dest.writeString(thumb);
        dest.writeString(title);
        dest.writeInt(sort);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(headImg);
        dest.writeInt(viewCount);
    }
}
