/*
 * Carries one chat message record decoded by Gson from the annotated keys: sender, recipient,
 * content, a numeric type and read flag, the send time, and an avatar and name. Lombok generates
 * the accessors. The class is Parcelable so it can cross Android component boundaries. For that to
 * work, writeToParcel and the Parcel constructor must list the nine fields in the same order with
 * matching int or string calls.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ChatHistory implements Parcelable {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "from")
    private String from;
    @SerializedName(value = "to")
    private String to;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "isRead")
    private int isRead;
    @SerializedName(value = "sendTime")
    private String sendTime;
    @SerializedName(value = "headImg")
    private String headImg;
    @SerializedName(value = "name")
    private String name;

    public ChatHistory(String id, String from, String to, String content, int type, int isRead, String sendTime, String headImg, String name) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.content = content;
        this.type = type;
        this.isRead = isRead;
        this.sendTime = sendTime;
        this.headImg = headImg;
        this.name = name;
    }

    /**
     * Reads fields in the order writeToParcel writes them. type and isRead sit between content and
     * sendTime and use readInt, so changing only one side misaligns every field after them.
     */
    public ChatHistory(Parcel in) {
        id = in.readString();
        from = in.readString();
        to = in.readString();
        content = in.readString();
        type = in.readInt();
        isRead = in.readInt();
        sendTime = in.readString();
        headImg = in.readString();
        name = in.readString();
    }

    public static final Creator<ChatHistory> CREATOR = new Creator<ChatHistory>() {
        @Override
        public ChatHistory createFromParcel(Parcel in) {
            return new ChatHistory(in);
        }

        @Override
        public ChatHistory[] newArray(int size) {
            return new ChatHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(content);
        dest.writeInt(type);
        dest.writeInt(isRead);
        dest.writeString(sendTime);
        dest.writeString(headImg);
        dest.writeString(name);
    }
}
