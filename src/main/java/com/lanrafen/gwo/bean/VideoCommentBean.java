/*
 * Holds one comment on a video, decoded from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable, with Lombok @Data generating accessors,
 * equals, hashCode and toString. The Parcel constructor reads the seven fields in the same order
 * writeToParcel writes them, which here matches declaration order.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class VideoCommentBean implements Parcelable {
    public static final Creator<VideoCommentBean> CREATOR = new Creator<VideoCommentBean>() {
        @Override
        public VideoCommentBean createFromParcel(Parcel parcel) {
            return new VideoCommentBean(parcel);
        }

        @Override
        public VideoCommentBean[] newArray(int i) {
            return new VideoCommentBean[i];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("comment")
    private String comment;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("author_id")
    private int authorId;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("video_id")
    private int videoId;

    /**
     * A Parcel stores no field names, so this read sequence must stay in step with writeToParcel;
     * swapping two reads of the same type would silently exchange their values.
     */
    public VideoCommentBean(Parcel parcel) {
        id = parcel.readInt();
        comment = parcel.readString();
        createTime = parcel.readString();
        authorId = parcel.readInt();
        authorName = parcel.readString();
        headImg = parcel.readString();
        videoId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(comment);
        parcel.writeString(createTime);
        parcel.writeInt(authorId);
        parcel.writeString(authorName);
        parcel.writeString(headImg);
        parcel.writeInt(videoId);
    }
}
