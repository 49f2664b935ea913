/*
 * Maps a comment record from JSON through Gson's @SerializedName keys and carries it between
 * Android components as a Parcelable, with Lombok's @Data supplying getters, setters, equals,
 * hashCode and toString. A comment may hold a list of nested replies typed by replyList, which has
 * the same nine scalar fields. Both classes write their fields to a Parcel and read them back in
 * one fixed order, so each constructor and its writeToParcel must stay in step.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CommentBean implements Parcelable {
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
    @SerializedName("post_id")
    private int postId;
    @SerializedName("title")
    private String title;
    @SerializedName("to_name")
    private String toName;
    /**
     * Filled from the JSON "reply" array; stays null when that key is absent and after a
     * CommentBean is rebuilt from a Parcel.
     */
    @SerializedName("reply")
    private List<replyList> reply;

    // The reply list is not part of the parcel.
    public CommentBean(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly because a Parcel stores no field names;
        // swapping an int read with a string read would misalign every field after it.
        id = parcel.readInt();
        comment = parcel.readString();
        createTime = parcel.readString();
        authorId = parcel.readInt();
        authorName = parcel.readString();
        headImg = parcel.readString();
        postId = parcel.readInt();
        title = parcel.readString();
        toName = parcel.readString();
    }

    /**
     * Used by Parcel and Intent extras to rebuild one CommentBean, or a typed array of them, from
     * parcelled data.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the strings may be null; Parcel.writeString accepts null and readString hands it
        // back as null.
        dest.writeInt(id);
        dest.writeString(comment);
        dest.writeString(createTime);
        dest.writeInt(authorId);
        dest.writeString(authorName);
        dest.writeString(headImg);
        dest.writeInt(postId);
        dest.writeString(title);
        dest.writeString(toName);
    }

    /**
     * One reply under a comment, using the same JSON keys and the same parcel order as CommentBean
     * without the reply list, so a field added to one class usually needs the same change in both.
     */
    @Data
    public static class replyList implements Parcelable {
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
        @SerializedName("post_id")
        private int postId;
        @SerializedName("title")
        private String title;
        @SerializedName("to_name")
        private String toName;

        public replyList(Parcel parcel) {
            id = parcel.readInt();
            comment = parcel.readString();
            createTime = parcel.readString();
            authorId = parcel.readInt();
            authorName = parcel.readString();
            headImg = parcel.readString();
            postId = parcel.readInt();
            title = parcel.readString();
            toName = parcel.readString();
        }

        public static final Creator<replyList> CREATOR = new Creator<replyList>() {
            @Override
            public replyList createFromParcel(Parcel in) {
                return new replyList(in);
            }

            @Override
            public replyList[] newArray(int size) {
                return new replyList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(comment);
            dest.writeString(createTime);
            dest.writeInt(authorId);
            dest.writeString(authorName);
            dest.writeString(headImg);
            dest.writeInt(postId);
            dest.writeString(title);
            dest.writeString(toName);
        }
    }
}
