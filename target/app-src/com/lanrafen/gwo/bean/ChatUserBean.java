package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class ChatUserBean implements Parcelable{
    private String id;
    private String name;
    private String headImg;
    private int type ;
    private int noReadMessageCount;
    private String connectionId;
    private String desc;


    public ChatUserBean(String id, String name, String headImg, int type,int noReadMessageCount,String connectionId,String desc) {
        this.id = id;
        this.name = name;
        this.headImg = headImg;
        this.type = type;
        this.noReadMessageCount = noReadMessageCount;
        this.connectionId = connectionId;
        this.desc = desc;
    }

    /**
     * Reads the seven fields in the order writeToParcel writes them: three strings, two ints, two
     * strings. Any mismatch misreads every later field.
     */
    public ChatUserBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        headImg = in.readString();
        type = in.readInt();
        noReadMessageCount = in.readInt();
        connectionId = in.readString();
        desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(headImg);
        dest.writeInt(type);
        dest.writeInt(noReadMessageCount);
        dest.writeString(connectionId);
        dest.writeString(desc);
    }
    /**
     * Lombok's equals calls this, so an object of another class never equals a ChatUserBean.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChatUserBean;
    }

    /**
     * Must stay public static and named CREATOR for Android to rebuild a ChatUserBean from a
     * Parcel.
     */
    public static final Creator<ChatUserBean> CREATOR = new Creator<ChatUserBean>() {
        @Override
        public ChatUserBean createFromParcel(Parcel source) {
            return new ChatUserBean(source);
        }

        @Override
        public ChatUserBean[] newArray(int i) {
            return new ChatUserBean[i];
        }
    };
}
