/*
 * Holds one recommended text entry that Gson fills from JSON keys such as create_time and
 * view_count, with Lombok's @Data supplying accessors, equals, hashCode and toString. It can also
 * travel through an Android Parcel: writeToParcel writes the nine fields in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR is the hook Android calls to
 * rebuild instances from a Parcel.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * 文案推荐bean
 */

@Data
public class RecommendationBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("cate")
    private String cate;
    @SerializedName("image")
    private String image;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("view_count")
    private int viewCount;
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("like_count")
    private int likeCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values with no keys, so this int, five strings, three ints sequence must
        // match the reads in the constructor below. A new field has to be added at the same
        // position on both sides, or every later value lands in the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.cate);
        dest.writeString(this.image);
        dest.writeString(this.createTime);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.likeCount);
    }

    public RecommendationBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.cate = in.readString();
        this.image = in.readString();
        this.createTime = in.readString();
        this.viewCount = in.readInt();
        this.commentCount = in.readInt();
        this.likeCount = in.readInt();
    }

    public static final Parcelable.Creator<RecommendationBean> CREATOR = new Parcelable.Creator<RecommendationBean>() {
        @Override
        public RecommendationBean createFromParcel(Parcel source) {
            return new RecommendationBean(source);
        }

        @Override
        public RecommendationBean[] newArray(int size) {
            return new RecommendationBean[size];
        }
    };
}
