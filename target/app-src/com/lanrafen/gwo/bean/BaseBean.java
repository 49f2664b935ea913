package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import g7.b_2;

import java.util.List;

/**
 * Common wrapper for server responses.
 *
 * @param <T> type of the result and fiels payloads
 */
@lombok.Data
public class BaseBean<T> implements Parcelable {

    @b_2(value = "msg")
    private String msg;

    @b_2(value = "code")
    private String code;

    @b_2(value = "count")
    private int count;

    @b_2(value = "today_count")
    private int todayCount;

    @b_2(value = "like")
    private int like;

    @b_2(value = "follow")
    private int follow;

    @b_2(value = "fav")
    private int fav;

    @b_2(value = "forum_comment_count")
    private int forumCommentCount;

    @b_2(value = "result")
    private T result;

    @b_2(value = "fiels")
    private T fiels;

    @b_2(value = "Cust_ID")
    private Customer customerId;

    @b_2(value = "fa")
    private Plan fa;

    @b_2(value = "photo")
    private List<PhotoItem> photo;

    @b_2(value = "forum")
    private Forum forum;

    @b_2(value = "smscode")
    private String smsCode;

    @b_2(value = "Ill_Lib")
    private List<IllLibItem> illLib;

    @b_2(value = "doc")
    private List<ItemListDoctorsBean> doctorBeans;

    @b_2(value = "token")
    private String token;

    @lombok.Data
    public static class Forum implements Parcelable {

        @b_2(value = "name")
        private String name;

        @b_2(value = "pic")
        private String pic;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.name);
            parcel.writeString(this.pic);
        }

        /**
         * Reads name then pic, the same order writeToParcel uses.
         */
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

        @b_2(value = "Cust_ID")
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

        @b_2(value = "YDFA")
        private String ydfa;

        @b_2(value = "YSTZFA")
        private String ystzfa;

        @b_2(value = "BZ")
        private String bz;

        /**
         * Field order ydfa, ystzfa, bz must stay in step with writeToParcel below.
         */
        public Plan(Parcel parcel) {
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

    /**
     * Returns 0 because no file descriptors are written by this class or its nested types.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the read order in BaseBean(Parcel) exactly, since Parcel stores
        // values positionally. Only these ten fields are carried; like, follow, fav, result,
        // fiels, photo, illLib and doctorBeans come back as 0 or null after a round trip.
        parcel.writeString(this.msg);
        parcel.writeString(this.code);
        parcel.writeInt(this.count);
        parcel.writeInt(this.todayCount);
        parcel.writeInt(this.forumCommentCount);
        parcel.writeParcelable(this.customerId, i);
        parcel.writeParcelable(this.fa, i);
        parcel.writeParcelable(this.forum, i);
        parcel.writeString(this.smsCode);
        parcel.writeString(this.token);
    }

    /**
     * Reads mirror writeToParcel one for one; adding or reordering a field on one side only shifts
     * every later read.
     */
    public BaseBean(Parcel parcel) {
        this.msg = parcel.readString();
        this.code = parcel.readString();
        this.count = parcel.readInt();
        this.todayCount = parcel.readInt();
        this.forumCommentCount = parcel.readInt();
        // Each nested value is written with writeParcelable, so a null customerId, fa or forum
        // survives the trip as null. The nested class loader lets the Creator be found.
        this.customerId = parcel.readParcelable(Customer.class.getClassLoader());
        this.fa = parcel.readParcelable(Plan.class.getClassLoader());
        this.forum = parcel.readParcelable(Forum.class.getClassLoader());
        this.smsCode = parcel.readString();
        this.token = parcel.readString();
    }

    /**
     * The Creator is raw because the payload type T is not written to the parcel and cannot be
     * rebuilt.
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
