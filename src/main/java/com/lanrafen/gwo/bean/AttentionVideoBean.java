/*
 * Holds one video entry filled by Gson from the JSON keys named in the annotations, and carries it
 * between Android components through Parcel. Lombok's @Data supplies accessors, equals, hashCode
 * and toString. The Parcel constructor and writeToParcel must keep the same field order, since a
 * Parcel stores values without names.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class AttentionVideoBean implements Parcelable {
    @SerializedName("video_id")
    private int videoId;
    @SerializedName("name")
    private String name;

    @SerializedName("headimg")
    private String headImg;
    @SerializedName("video")
    private String video;
    @SerializedName("video_pic")
    private String videoPic;

    @SerializedName("create_time")
    private String createTime;

    @SerializedName("follow_id")
    private int followId;

    @SerializedName("type")
    private int type;

    @SerializedName("show_type")
    private int showType;

    @SerializedName("view_count")
    private int viewCount;

    @SerializedName("desc")
    private String desc;

    /**
     * Reads fields in the exact sequence writeToParcel writes them: ints videoId and showType
     * first, then six strings, then three ints; reordering either side shifts every later value
     * into the wrong field.
     */
    public AttentionVideoBean(Parcel in) {
        videoId = in.readInt();
        showType = in.readInt();
        name = in.readString();
        headImg = in.readString();
        video = in.readString();
        videoPic = in.readString();
        createTime = in.readString();
        desc = in.readString();
        followId = in.readInt();
        type = in.readInt();
        viewCount = in.readInt();
    }

    public static final Creator<AttentionVideoBean> CREATOR = new Creator<AttentionVideoBean>() {
        @Override
        public AttentionVideoBean createFromParcel(Parcel in) {
            return new AttentionVideoBean(in);
        }

        @Override
        public AttentionVideoBean[] newArray(int size) {
            return new AttentionVideoBean[size];
        }
    };

    /**
     * Lombok's generated equals calls canEqual on the other object, so equality holds only when
     * both sides are AttentionVideoBean instances.
     */
    public boolean canEqual(Object o) {
        return o instanceof AttentionVideoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        dest.writeInt(videoId);
        dest.writeInt(showType);
        dest.writeString(name);
        dest.writeString(headImg);
        dest.writeString(video);
        dest.writeString(videoPic);
        dest.writeString(createTime);
        dest.writeString(desc);
        dest.writeInt(followId);
        dest.writeInt(type);
        dest.writeInt(viewCount);
    }
}
