/*
 * Holds one record decoded from JSON by Gson, where each @SerializedName string gives the JSON key
 * for its field, and carries it between Android components as a Parcelable. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString. writeToParcel flattens a record, and
 * CREATOR rebuilds it through the Parcel constructor, which reads the same thirty fields in the
 * same order, so the two lists must be edited together.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ItemListDoctorsBean implements Parcelable {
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
    /**
     * cust_id and doc_id are held as ints and parcelled with writeInt, while x_cust_id is a
     * String, so each read and write call must match its field's Java type.
     */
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
     * comment_count and like_count are Strings although view_count is an int, so they go through
     * readString and writeString, not readInt and writeInt.
     */
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("like_count")
    private String likeCount;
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
    @SerializedName("tel")
    private String tel;
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("depart")
    private String depart;
    @SerializedName("goodat")
    private String gooDat;
    @SerializedName("rank")
    private String rank;
    @SerializedName("search_type")
    private String searchType;
    @SerializedName("headimg")
    private String headImg;
    /**
     * Rebuilds a record by reading values by position, since a Parcel stores no field names. Each
     * read must match the type and position of the matching write in writeToParcel, or every later
     * field shifts and receives the wrong value.
     */
    public ItemListDoctorsBean(Parcel in){
        this.id=in.readInt();
        this.title=in.readString();
        this.content=in.readString();
        this.des=in.readString();
        this.pic=in.readString();
        this.custId=in.readInt();
        this.xCustId=in.readString();
        this.docId=in.readInt();
        this.type=in.readInt();
        this.contentType=in.readInt();
        this.viewCount=in.readInt();
        this.commentCount=in.readString();
        this.likeCount=in.readString();
        this.illLibId=in.readInt();
        this.docName=in.readString();
        this.docHeadImg=in.readString();
        this.custName=in.readString();
        this.custHeadImg=in.readString();
        this.name=in.readString();
        this.sex=in.readString();
        this.age=in.readString();
        this.illName=in.readString();
        this.isAudit=in.readString();
        this.tel=in.readString();
        this.hospital=in.readString();
        this.depart=in.readString();
        this.gooDat=in.readString();
        this.rank=in.readString();
        this.searchType=in.readString();
        this.headImg=in.readString();
    }
    /**
     * Android calls this static CREATOR to unparcel the class, either one object or an array of
     * them; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ItemListDoctorsBean> CREATOR = new Creator<ItemListDoctorsBean>() {
        @Override
        public ItemListDoctorsBean createFromParcel(Parcel in) {
            return new ItemListDoctorsBean(in);
        }

        @Override
        public ItemListDoctorsBean[] newArray(int size) {
            return new ItemListDoctorsBean[size];
        }
    };

    /**
     * Zero says the parcelled data holds no file descriptors, which fits because every field is an
     * int or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them, and ignores the
     * flags argument. A null String is written as a null marker and read back as null, so null
     * fields survive the round trip.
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
        dest.writeString(this.tel);
        dest.writeString(this.hospital);
        dest.writeString(this.depart);
        dest.writeString(this.gooDat);
        dest.writeString(this.rank);
        dest.writeString(this.searchType);
        dest.writeString(this.headImg);
    }
}
