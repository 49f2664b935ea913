/*
 * Maps one JSON list entry onto typed fields through the Gson names, then lets Android move the
 * record between components by flattening it into a Parcel and rebuilding it from one. The Parcel
 * carries no field names, only values in sequence, so the constructor taking a Parcel and
 * writeToParcel must handle the same fields in the same order with the same read and write kinds.
 * CREATOR is the entry point Android uses to rebuild the record.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

/**
 * List-item record filled from JSON by the SerializedName names and passed between Android components as
 * a Parcelable; Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
@ToString
public class ItemListBean implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("des")
    private String des;
    @SerializedName("pic")
    private String pic;
    @SerializedName("cust_id")
    private int custId;
    @SerializedName("x_cust_id")
    private String xCustId;
    @SerializedName("doc_id")
    private int docId;
    @SerializedName("type")
    private int type;
    @SerializedName("content_type")
    private int contentType;
    @SerializedName("view_count")
    private int viewCount;
    /**
     * Comment and like counts are Strings while viewCount is an int, so these two go through
     * writeString and readString rather than the int calls.
     */
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("like_count")
    private String likeCount;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("follow_id")
    private int followId;
    @SerializedName("follow_type")
    private int followType;
    @SerializedName("ill_lib_id")
    private int illLibId;
    @SerializedName("doc_name")
    private String docName;
    @SerializedName("doc_headimg")
    private String docHeadImg;
    @SerializedName("cust_name")
    private String custName;
    @SerializedName("cust_headimg")
    private String custHeadImg;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    @SerializedName("age")
    private String age;
    @SerializedName("ill_name")
    private String illName;
    @SerializedName("is_audit")
    private String isAudit;
    @SerializedName("headimg")
    private String headImg;
    @SerializedName("cust_age")
    private String custAge;
    @SerializedName("cust_sex")
    private String custSex;

    /**
     * Reads each value in the order writeToParcel wrote it; a new field must go at the same
     * position in both methods, or every later value is read from the wrong slot. A String written
     * as null comes back as null.
     */
    public ItemListBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.des = in.readString();
        this.pic = in.readString();
        this.custId = in.readInt();
        this.xCustId = in.readString();
        this.docId = in.readInt();
        this.type = in.readInt();
        this.contentType = in.readInt();
        this.viewCount = in.readInt();
        this.commentCount = in.readString();
        this.likeCount = in.readString();
        this.createTime = in.readString();
        this.followId = in.readInt();
        this.followType = in.readInt();
        this.illLibId = in.readInt();
        this.docName = in.readString();
        this.docHeadImg = in.readString();
        this.custName = in.readString();
        this.custHeadImg = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.illName = in.readString();
        this.isAudit = in.readString();
        this.headImg = in.readString();
        this.custAge = in.readString();
        this.custSex = in.readString();
    }

    /**
     * Returns 0 because only ints and Strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags; each int goes in as a fixed-size value and each String with its own length,
     * so the Parcel's position after each call depends on the order kept here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.des);
        dest.writeString(this.pic);
        dest.writeInt(this.custId);
        dest.writeString(this.xCustId);
        dest.writeInt(this.docId);
        dest.writeInt(this.type);
        dest.writeInt(this.contentType);
        dest.writeInt(this.viewCount);
        dest.writeString(this.commentCount);
        dest.writeString(this.likeCount);
        dest.writeString(this.createTime);
        dest.writeInt(this.followId);
        dest.writeInt(this.followType);
        dest.writeInt(this.illLibId);
        dest.writeString(this.docName);
        dest.writeString(this.docHeadImg);
        dest.writeString(this.custName);
        dest.writeString(this.custHeadImg);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.illName);
        dest.writeString(this.isAudit);
        dest.writeString(this.headImg);
        dest.writeString(this.custAge);
        dest.writeString(this.custSex);
    }

    /**
     * Android's Parcel support looks for a static field with exactly this name to rebuild the
     * record; createFromParcel only hands the Parcel to the constructor above.
     */
    public static final Parcelable.Creator<ItemListBean> CREATOR = new Parcelable.Creator<ItemListBean>() {
        @Override
        public ItemListBean createFromParcel(Parcel source) {
            return new ItemListBean(source);
        }

        @Override
        public ItemListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which is used when a
            // typed array of these records is read back from a Parcel.
            return new ItemListBean[size];
        }
    };
}
