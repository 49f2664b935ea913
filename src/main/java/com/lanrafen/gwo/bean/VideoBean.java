/*
 * Holds one video record decoded from JSON by Gson, where each @SerializedName gives the
 * snake_case key for its field, and carries it between Android components as a Parcelable. Lombok
 * @Data supplies accessors, equals, hashCode and toString. writeToParcel flattens the fields into
 * a Parcel, and the Parcel constructor, reached through CREATOR, rebuilds them. The two share one
 * fixed sequence of reads and writes, so they must change together.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class VideoBean implements Parcelable {
    /**
     * Android looks up this static field by name to unparcel instances; newArray only sizes an
     * array of nulls for typed-array reads.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel parcel) {
            return new VideoBean(parcel);
        }

        @Override
        public VideoBean[] newArray(int i) {
            return new VideoBean[i];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("doc_headimg")
    private String docHeadImg;
    @SerializedName("url")
    private String url;
    @SerializedName("des")
    private String des;
    @SerializedName("video_pic")
    private String videoPic;
    @SerializedName("doc_id")
    private int docId;
    @SerializedName("sort")
    private int sort;
    @SerializedName("is_homepage")
    private int isHomepage;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("view_count")
    private int viewCount;
    /**
     * Comment and like counts arrive as strings while view_count is an int, so callers must parse
     * these two before doing arithmetic on them.
     */
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("like_count")
    private String likeCount;
    @SerializedName("doc_name")
    private String docName;
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("video_type")
    private int videoType;
    @SerializedName("cust_id")
    private int custId;
    @SerializedName("video")
    private String video;
    @SerializedName("summary")
    private String summary;
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("cust_name")
    private String custName;
    @SerializedName("cust_headimg")
    private String custHeadimg;
    @SerializedName("show_name")
    private String showName;
    @SerializedName("content_type")
    private int contentType;
    @SerializedName("video_id")
    private int videoId;

    /**
     * Reads values in the exact order writeToParcel wrote them, which is not declaration order:
     * videoType and custId come straight after id. A Parcel has no field tags, so one read out of
     * step shifts every later value into the wrong field without raising an error.
     */
    public VideoBean(Parcel parcel) {
        id = parcel.readInt();
        videoType = parcel.readInt();
        custId = parcel.readInt();
        title = parcel.readString();
        docHeadImg = parcel.readString();
        url = parcel.readString();
        des = parcel.readString();
        videoPic = parcel.readString();
        docId = parcel.readInt();
        sort = parcel.readInt();
        isHomepage = parcel.readInt();
        createTime = parcel.readString();
        viewCount = parcel.readInt();
        commentCount = parcel.readString();
        likeCount = parcel.readString();
        docName = parcel.readString();
        hospital = parcel.readString();
        headImg = parcel.readString();
        video = parcel.readString();
        summary = parcel.readString();
        name = parcel.readString();
        desc = parcel.readString();
        custName = parcel.readString();
        custHeadimg = parcel.readString();
        showName = parcel.readString();
        contentType = parcel.readInt();
        videoId = parcel.readInt();
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and every field is written whether or not it was set; null
     * strings pass through writeString and come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(videoType);
        parcel.writeInt(custId);
        parcel.writeString(title);
        parcel.writeString(docHeadImg);
        parcel.writeString(url);
        parcel.writeString(des);
        parcel.writeString(videoPic);
        parcel.writeInt(docId);
        parcel.writeInt(sort);
        parcel.writeInt(isHomepage);
        parcel.writeString(createTime);
        parcel.writeInt(viewCount);
        parcel.writeString(commentCount);
        parcel.writeString(likeCount);
        parcel.writeString(docName);
        parcel.writeString(hospital);
        parcel.writeString(headImg);
        parcel.writeString(video);
        parcel.writeString(summary);
        parcel.writeString(name);
        parcel.writeString(desc);
        parcel.writeString(custName);
        parcel.writeString(custHeadimg);
        parcel.writeString(showName);
        // contentType and videoId are the last values written, so a new field has to be added at
        // the same position here and in the Parcel constructor.
        parcel.writeInt(contentType);
        parcel.writeInt(videoId);
    }
}
