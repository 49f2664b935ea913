/*
 * Models a forum post as Gson parses it, with author, forum and counter fields plus a nested list
 * of comments, each of which is its own Parcelable record. Both the post and each comment can be
 * written to and rebuilt from an Android Parcel. The rebuilding constructor must read values in
 * the same sequence, and with the same int or string types, that writeToParcel used, because a
 * Parcel stores them by position without keys.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.List;

@Data
public class PostBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("di")
    private int di;
    @SerializedName("author_id")
    private int authorId;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("forum_id")
    private int forumId;
    @SerializedName("view_count")
    private int viewCount;
    @SerializedName("comment_count")
    private int commentCount;
    /**
     * Held as one string, as delivered under the imgs key; this class does not split it into
     * separate images.
     */
    @SerializedName("imgs")
    private String images;
    @SerializedName("forum_name")
    private String forumName;
    @SerializedName("comments")
    private List<Comments> commentsList;

    /**
     * Reads int, string, string, int, int, three strings, three ints, then two strings, matching
     * writeToParcel; swapping an int and a string here would misread every following value.
     */
    public PostBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        di = in.readInt();
        authorId = in.readInt();
        authorName = in.readString();
        headImg = in.readString();
        createTime = in.readString();
        forumId = in.readInt();
        viewCount = in.readInt();
        commentCount = in.readInt();
        images = in.readString();
        forumName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild PostBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
        @Override
        public PostBean createFromParcel(Parcel in) {
            return new PostBean(in);
        }

        @Override
        public PostBean[] newArray(int size) {
            return new PostBean[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored; the order here defines the Parcel layout the constructor
     * depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeInt(di);
        parcel.writeInt(authorId);
        parcel.writeString(authorName);
        parcel.writeString(headImg);
        parcel.writeString(createTime);
        parcel.writeInt(forumId);
        parcel.writeInt(viewCount);
        parcel.writeInt(commentCount);
        parcel.writeString(images);
        parcel.writeString(forumName);
    }

    /**
     * One comment on a post, carrying the postId it belongs to and a replyId; it is parceled like
     * the outer class, in its own fixed field order.
     */
    @Data
    public static class Comments implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("comment")
        private String comment;
        @SerializedName("author_id")
        private int authorId;
        @SerializedName("author_name")
        private String authorName;
        @SerializedName("headimg")
        private String headImg;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("post_id")
        private int postId;
        @SerializedName("reply_id")
        private int replyId;
        @SerializedName("tel")
        private String tel;

        /**
         * Reads int id, string comment, int authorId, three strings, two ints, then string tel,
         * mirroring writeToParcel below.
         */
        public Comments(Parcel in) {
            id = in.readInt();
            comment = in.readString();
            authorId = in.readInt();
            authorName = in.readString();
            headImg = in.readString();
            createTime = in.readString();
            postId = in.readInt();
            replyId = in.readInt();
            tel = in.readString();
        }

        public static final Creator<Comments> CREATOR = new Creator<Comments>() {
            @Override
            public Comments createFromParcel(Parcel in) {
                return new Comments(in);
            }

            @Override
            public Comments[] newArray(int size) {
                return new Comments[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This field order must stay in step with the Comments(Parcel) constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(comment);
            parcel.writeInt(authorId);
            parcel.writeString(authorName);
            parcel.writeString(headImg);
            parcel.writeString(createTime);
            parcel.writeInt(postId);
            parcel.writeInt(replyId);
            parcel.writeString(tel);
        }
    }
}
