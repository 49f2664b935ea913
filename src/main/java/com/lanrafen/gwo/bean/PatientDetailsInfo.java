/*
 * Wraps one nested type, Item, which holds a single patient-detail entry with a caption, type,
 * order and value, mapped from keys by Gson. Item can also be sent through a Parcel. Its Parcel
 * constructor reads the seven fields in the order writeToParcel writes them.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

public class PatientDetailsInfo {
    @Data
    public static class Item implements Parcelable {

        @SerializedName("KFiel_ID")
        private String id;
        @SerializedName("KFiel_Type")
        private int type;
        @SerializedName("KFiel_ShowCaption")
        private String caption;
        @SerializedName("KDis_ID")
        private String isId;
        @SerializedName("KOrder")
        private int order;
        @SerializedName("KFValues")
        private String value;
        @SerializedName("KID")
        private String kId;

        /**
         * Reads string, int, string, string, int, string, string, mirroring writeToParcel. Reading
         * an int where a string was written misaligns every later field.
         */
        public Item(Parcel in) {
            id = in.readString();
            type = in.readInt();
            caption = in.readString();
            isId = in.readString();
            order = in.readInt();
            value = in.readString();
            kId = in.readString();
        }

        /**
         * Android uses createFromParcel to rebuild an Item from a Parcel, and newArray to allocate
         * Item arrays of a given size.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        /**
         * 0 because no field carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored. Any field added here needs a matching read at the same position in the
         * Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(type);
            dest.writeString(caption);
            dest.writeString(isId);
            dest.writeInt(order);
            dest.writeString(value);
            dest.writeString(kId);
        }
    }
}
