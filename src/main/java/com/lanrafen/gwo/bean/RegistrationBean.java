/*
 * Holds one registration: an illness, its description, a creation time and a list of Desc entries,
 * each recording a description tied to an illness id and a customer id. Gson fills both levels
 * from JSON, and both classes are parcelable. The outer class writes the list through
 * writeTypedList, so each Desc writes itself with its own writeToParcel and is rebuilt through
 * Desc.CREATOR.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.List;

/**
 * 登记bean
 */

@Data
public class RegistrationBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("ill")
    private String ill;
    @SerializedName("ill_desc")
    private String illDesc;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("desc")
    private List<Desc> desc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These four strings and then the desc list are written, and the Parcel constructor reads
        // them back in this order.
        dest.writeString(this.id);
        dest.writeString(this.ill);
        dest.writeString(this.illDesc);
        dest.writeString(this.createTime);
        // Writes the list length followed by each element through Desc.writeToParcel, so the
        // constructor must read the list at this same position.
        dest.writeTypedList(this.desc);
    }

    public RegistrationBean(Parcel in) {
        this.id = in.readString();
        this.ill = in.readString();
        this.illDesc = in.readString();
        this.createTime = in.readString();
        // Uses Desc.CREATOR to rebuild each element. A list written as null comes back as null,
        // not as an empty list.
        this.desc = in.createTypedArrayList(Desc.CREATOR);
    }

    public static final Parcelable.Creator<RegistrationBean> CREATOR = new Parcelable.Creator<RegistrationBean>() {
        @Override
        public RegistrationBean createFromParcel(Parcel source) {
            return new RegistrationBean(source);
        }

        @Override
        public RegistrationBean[] newArray(int size) {
            return new RegistrationBean[size];
        }
    };

    @Data
    public static class Desc implements Parcelable {

        @SerializedName("id")
        private int id;
        @SerializedName("ill_desc")
        private String illDesc;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("ill_id")
        private int illId;
        @SerializedName("cust_id")
        private int custId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order int, string, string, int, int is repeated by the Desc Parcel constructor.
            // Changing one side alone misreads every later value, including the fields of any list
            // entries that follow in the same Parcel.
            dest.writeInt(this.id);
            dest.writeString(this.illDesc);
            dest.writeString(this.createTime);
            dest.writeInt(this.illId);
            dest.writeInt(this.custId);
        }

        public Desc(Parcel in) {
            this.id = in.readInt();
            this.illDesc = in.readString();
            this.createTime = in.readString();
            this.illId = in.readInt();
            this.custId = in.readInt();
        }

        public static final Parcelable.Creator<Desc> CREATOR = new Parcelable.Creator<Desc>() {
            @Override
            public Desc createFromParcel(Parcel source) {
                return new Desc(source);
            }

            @Override
            public Desc[] newArray(int size) {
                return new Desc[size];
            }
        };
    }
}
