/*
 * Holds a chat-related server response that Gson fills, with each field bound to the JSON key in
 * its @SerializedName, and lets it be passed between Android components as a Parcelable. The outer
 * bean nests Customer, Plan and Forum, and each of these has its own Parcelable support. The outer
 * writeToParcel hands customerId and fa to their own writeToParcel, and the Parcel constructor
 * rebuilds them through their class loaders. Reading and writing must visit the fields in the same
 * order. Only msg, code, count, todayCount, customerId and fa go through a Parcel, so result,
 * photo and forum are null in a copy rebuilt from one.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BaseChatBean<T> implements Parcelable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private int code;
    @SerializedName("count")
    private int count;
    @SerializedName("today_count")
    private int todayCount;
    /**
     * Generic payload whose type is set by the caller's T; Gson can only fill it as T when given
     * the full parameterized type.
     */
    @SerializedName("result")
    private T result;
    /**
     * The JSON key Cust_ID holds an object, and that object's own Cust_ID field holds the string,
     * as Customer declares.
     */
    @SerializedName("Cust_ID")
    private Customer customerId;
    @SerializedName("fa")
    private Plan fa;
    @SerializedName("photo")
    private List<PhotoItem> photo;
    @SerializedName("forum")
    private Forum forum;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value. The class loaders let readParcelable find the nested classes, and a null
     * written by writeParcelable comes back as null.
     */
    public BaseChatBean(Parcel in) {
        msg = in.readString();
        code = in.readInt();
        count = in.readInt();
        todayCount = in.readInt();
        customerId = in.readParcelable(Customer.class.getClassLoader());
        fa = in.readParcelable(Plan.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a bean from a
     * Parcel; newArray only allocates a null-filled array of the requested size.
     */
    public static final Creator<BaseChatBean> CREATOR = new Creator<BaseChatBean>() {
        @Override
        public BaseChatBean createFromParcel(Parcel in) {
            return new BaseChatBean<>(in);
        }

        @Override
        public BaseChatBean[] newArray(int size) {
            return new BaseChatBean[size];
        }
    };

    /**
     * Lombok's generated equals asks the other object's canEqual, so two objects are equal only
     * when each accepts the other's type; this accepts any BaseChatBean.
     */
    public boolean canEqual(Object o) {
        return o instanceof BaseChatBean;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeInt(code);
        dest.writeInt(count);
        dest.writeInt(todayCount);
        // The caller's flags pass unchanged into the nested writes.
        dest.writeParcelable(customerId, flags);
        dest.writeParcelable(fa, flags);
    }


    @Data
    public static class Customer implements Parcelable {
        @SerializedName("Cust_ID")
        private String customerId;

        /**
         * Rebuilds the single string that writeToParcel wrote.
         */
        public Customer(Parcel in) {
            customerId = in.readString();
        }

        public static final Creator<Customer> CREATOR = new Creator<Customer>() {
            @Override
            public Customer createFromParcel(Parcel in) {
                return new Customer(in);
            }

            @Override
            public Customer[] newArray(int size) {
                return new Customer[size];
            }
        };

        public boolean canEqual(Object o) {
            return o instanceof Customer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(customerId);
        }
    }

    @Data
    public static class Plan implements Parcelable {
        @SerializedName("YDFA")
        private String ydfa;
        @SerializedName("YSTZFA")
        private String ystzfa;
        @SerializedName("BZ")
        private String bz;

        /**
         * Reads the three strings in the order writeToParcel writes them: ydfa, ystzfa, then bz.
         */
        public Plan(Parcel in) {
            ydfa = in.readString();
            ystzfa = in.readString();
            bz = in.readString();
        }

        public static final Creator<Plan> CREATOR = new Creator<Plan>() {
            @Override
            public Plan createFromParcel(Parcel in) {
                return new Plan(in);
            }

            @Override
            public Plan[] newArray(int size) {
                return new Plan[size];
            }
        };

        public boolean canEqual(Object o) {
            return o instanceof Plan;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ydfa);
            dest.writeString(ystzfa);
            dest.writeString(bz);
        }
    }
    @Data
    public static class Forum implements Parcelable {
        @SerializedName("name")
        private String name;
        @SerializedName("pic")
        private String pic;

        /**
         * Reads name before pic, matching writeToParcel.
         */
        public Forum(Parcel in) {
            name = in.readString();
            pic = in.readString();
        }

        public static final Creator<Forum> CREATOR = new Creator<Forum>() {
            @Override
            public Forum createFromParcel(Parcel in) {
                return new Forum(in);
            }

            @Override
            public Forum[] newArray(int size) {
                return new Forum[size];
            }
        };

        public boolean canEqual(Object o) {
            return o instanceof Forum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(pic);
        }
    }


}
