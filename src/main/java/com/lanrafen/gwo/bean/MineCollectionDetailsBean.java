/*
 * Holds the detail record for one collection entry: a nested customer object plus three lists of
 * KeyValuePair entries parsed from JSON. Parceling is nested: CustInfo writes its own six strings,
 * the outer object writes CustInfo with writeParcelable and each list with writeTypedList, and the
 * Parcel constructor reads them back in the same order through the matching CREATOR objects.
 */
package com.lanrafen.gwo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.List;

/**
 * 我的收藏表单详情
 */
@Data
public class MineCollectionDetailsBean implements Parcelable {

    /**
     * The key "cust_info" also appears inside CustInfo, where it maps to a plain string, so the
     * same name is an object at the outer level and text at the inner one.
     */
    @SerializedName("cust_info")
    private CustInfo custInfo;
    @SerializedName("life_info")
    private List<KeyValuePair> lifeInfo;
    @SerializedName("base_info")
    private List<KeyValuePair> baseInfo;
    @SerializedName("dis_info")
    private List<KeyValuePair> disInfo;

    @Data
    public static class CustInfo implements Parcelable {
        @SerializedName("Cust_ID")
        private String custID;
        @SerializedName("Cust_Name")
        private String custName;
        @SerializedName("Cust_Sex")
        private String custSex;
        @SerializedName("cust_info")
        private String custInfo;
        @SerializedName("Address")
        private String Address;
        @SerializedName("HYMS")
        private String hYMS;

        /**
         * Reads the six strings in the order writeToParcel writes them: ID, name, sex, info,
         * Address, hYMS.
         */
        public CustInfo(Parcel parcel) {
            custID = parcel.readString();
            custName = parcel.readString();
            custSex = parcel.readString();
            custInfo = parcel.readString();
            Address = parcel.readString();
            hYMS = parcel.readString();
        }

        public static final Creator<CustInfo> CREATOR = new Creator<CustInfo>() {
            @Override
            public CustInfo createFromParcel(Parcel parcel) {
                return new CustInfo(parcel);
            }

            @Override
            public CustInfo[] newArray(int i) {
                return new CustInfo[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(custID);
            parcel.writeString(custName);
            parcel.writeString(custSex);
            parcel.writeString(custInfo);
            parcel.writeString(Address);
            parcel.writeString(hYMS);
        }
    }

    public MineCollectionDetailsBean(Parcel parcel) {
        // Passes CustInfo's class loader so the Parcel can find CustInfo.CREATOR when it rebuilds
        // the nested object; a null custInfo that was written comes back as null.
        custInfo = parcel.readParcelable(CustInfo.class.getClassLoader());
        // createTypedArrayList returns null for a list that was written as null, and otherwise
        // builds each element through KeyValuePair.CREATOR.
        lifeInfo = parcel.createTypedArrayList(KeyValuePair.CREATOR);
        baseInfo = parcel.createTypedArrayList(KeyValuePair.CREATOR);
        disInfo = parcel.createTypedArrayList(KeyValuePair.CREATOR);
    }

    public static final Creator<MineCollectionDetailsBean> CREATOR = new Creator<MineCollectionDetailsBean>() {
        @Override
        public MineCollectionDetailsBean createFromParcel(Parcel parcel) {
            return new MineCollectionDetailsBean(parcel);
        }

        @Override
        public MineCollectionDetailsBean[] newArray(int i) {
            return new MineCollectionDetailsBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(custInfo, i);
        // The three lists must follow custInfo in the order life, base, dis, which matches the
        // constructor's reads.
        parcel.writeTypedList(lifeInfo);
        parcel.writeTypedList(baseInfo);
        parcel.writeTypedList(disInfo);
    }
}
