/*
 * Holds a chat message's fields as a Lombok @Data bean with accessors and field-based equals.
 * writeToParcel flattens the fields, and CREATOR rebuilds them through the Parcel constructor, so
 * both must list the fields in the same order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class ChatMessageBean implements Parcelable {
    private String id;
    private String from;
    private String content;
    private String to;
    private int type;
    private int isRead;
    private String sendTime;


    /**
     * Read order must mirror writeToParcel field by field: four strings, then type and isRead as
     * ints, then sendTime as a string.
     */
    public ChatMessageBean(Parcel in) {
        id = in.readString();
        from = in.readString();
        content = in.readString();
        to = in.readString();
        type = in.readInt();
        isRead = in.readInt();
        sendTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: Parcel writes a marker, and readString returns null again.
        dest.writeString(id);
        dest.writeString(from);
        dest.writeString(content);
        dest.writeString(to);
        dest.writeInt(type);
        dest.writeInt(isRead);
        dest.writeString(sendTime);
    }

    /**
     * Lombok's equals calls this on the other object, so only ChatMessageBean instances can
     * compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChatMessageBean;
    }

    public static final Creator<ChatMessageBean> CREATOR = new Creator<ChatMessageBean>() {
        @Override
        public ChatMessageBean createFromParcel(Parcel source) {
            return new ChatMessageBean(source);
        }

        @Override
        public ChatMessageBean[] newArray(int i) {
            return new ChatMessageBean[i];
        }
    };
}
