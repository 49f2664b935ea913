/*
 * Holds the fields of a server JSON response, which Gson fills through each SerializedName key,
 * and lets the response be passed between Android components as a Parcelable. Lombok's Data
 * annotation supplies the accessors for every field, including those of the three nested types.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and each
 * nested type follows the same pattern with its own CREATOR. Only some of the fields travel
 * through a parcel; the rest exist only on the object Gson builds.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Common wrapper for server responses.
 *
 * @param <T> type of the result and fiels payloads
 */
@lombok.Data
public class BaseBean<T> implements Parcelable {

    @SerializedName(value = "msg")
    private String msg;

    @SerializedName(value = "code")
    private String code;

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "today_count")
    private int todayCount;

    @SerializedName(value = "like")
    private int like;

    @SerializedName(value = "follow")
    private int follow;

    @SerializedName(value = "fav")
    private int fav;

    @SerializedName(value = "forum_comment_count")
    private int forumCommentCount;

    /**
     * result and fiels share the type parameter T, so both are read as the same payload type.
     */
    @SerializedName(value = "result")
    private T result;

    @SerializedName(value = "fiels")
    private T fiels;

    /**
     * The JSON key Cust_ID is read as an object whose own Cust_ID key fills Customer.customerId,
     * so Gson expects an object at this key rather than a plain string.
     */
    @SerializedName(value = "Cust_ID")
    private Customer customerId;

    @SerializedName(value = "fa")
    private Plan fa;

    @SerializedName(value = "photo")
    private List<PhotoItem> photo;

    @SerializedName(value = "forum")
    private Forum forum;

    @SerializedName(value = "smscode")
    private String smsCode;

    @SerializedName(value = "Ill_Lib")
    private List<IllLibItem> illLib;

    @SerializedName(value = "doc")
    private List<ItemListDoctorsBean> doctorBeans;

    @SerializedName(value = "token")
    private String token;

    @lombok.Data
    public static class Forum implements Parcelable {

        @SerializedName(value = "name")
        private String name;

        @SerializedName(value = "pic")
        private String pic;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes name, then pic, matching the Parcel constructor below, because a Parcel is
            // read back by position.
            parcel.writeString(this.name);
            parcel.writeString(this.pic);
        }

        public Forum(Parcel parcel) {
            this.name = parcel.readString();
            this.pic = parcel.readString();
        }

        public static final Parcelable.Creator<Forum> CREATOR = new Parcelable.Creator<Forum>() {
            @Override
            public Forum createFromParcel(Parcel parcel) {
                return new Forum(parcel);
            }

            @Override
            public Forum[] newArray(int i) {
                return new Forum[i];
            }
        };

    }

    @lombok.Data
    public static class Customer implements Parcelable {

        @SerializedName(value = "Cust_ID")
        private String customerId;

        public Customer(Parcel parcel) {
            this.customerId = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(customerId);
        }

        public static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
            @Override
            public Customer createFromParcel(Parcel parcel) {
                return new Customer(parcel);
            }

            @Override
            public Customer[] newArray(int i) {
                return new Customer[i];
            }
        };
    }

    @lombok.Data
    public static class Plan implements Parcelable {

        @SerializedName(value = "YDFA")
        private String ydfa;

        @SerializedName(value = "YSTZFA")
        private String ystzfa;

        @SerializedName(value = "BZ")
        private String bz;

        public Plan(Parcel parcel) {
            // Reads ydfa, ystzfa and bz in the order writeToParcel writes them; changing the order
            // on only one side swaps the values.
            this.ydfa = parcel.readString();
            this.ystzfa = parcel.readString();
            this.bz = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(ydfa);
            parcel.writeString(ystzfa);
            parcel.writeString(bz);
        }

        public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {
            @Override
            public Plan createFromParcel(Parcel parcel) {
                return new Plan(parcel);
            }

            @Override
            public Plan[] newArray(int i) {
                return new Plan[i];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes ten fields. like, follow, fav, result, fiels, photo, illLib and doctorBeans are
        // not written, so an instance rebuilt from a Parcel has them at 0 or null.
        parcel.writeString(this.msg);
        parcel.writeString(this.code);
        parcel.writeInt(this.count);
        parcel.writeInt(this.todayCount);
        parcel.writeInt(this.forumCommentCount);
        // Each nested object is written with its class name. A null one is written as a null
        // marker and reads back as null.
        parcel.writeParcelable(this.customerId, i);
        parcel.writeParcelable(this.fa, i);
        parcel.writeParcelable(this.forum, i);
        parcel.writeString(this.smsCode);
        parcel.writeString(this.token);
    }

    /**
     * Must read in exactly the order writeToParcel writes: two strings, three ints, three nested
     * objects, then smsCode and token.
     */
    public BaseBean(Parcel parcel) {
        this.msg = parcel.readString();
        this.code = parcel.readString();
        this.count = parcel.readInt();
        this.todayCount = parcel.readInt();
        this.forumCommentCount = parcel.readInt();
        // Each nested type's class loader is passed so the Parcel can find that type's CREATOR
        // when unmarshalling.
        this.customerId = parcel.readParcelable(Customer.class.getClassLoader());
        this.fa = parcel.readParcelable(Plan.class.getClassLoader());
        this.forum = parcel.readParcelable(Forum.class.getClassLoader());
        this.smsCode = parcel.readString();
        this.token = parcel.readString();
    }

    /**
     * Uses the raw BaseBean type, so an object rebuilt from a Parcel carries no T, and its result
     * and fiels stay null.
     */
    public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
        @Override
        public BaseBean createFromParcel(Parcel parcel) {
            return new BaseBean(parcel);
        }

        @Override
        public BaseBean[] newArray(int i) {
            return new BaseBean[i];
        }
    };
}
